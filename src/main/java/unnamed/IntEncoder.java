/*
 * Writes value big-endian into the four bytes starting at offset, so 0x01020304 becomes 01 02 03
 * 04.
 */
package unnamed;

public class IntEncoder {
    public static void writeInt(byte[] buf, int offset, int value) {
        buf[offset] = (byte) (value >>> 24);
        buf[offset + 1] = (byte) (value >>> 16);
        buf[offset + 2] = (byte) (value >>> 8);
        buf[offset + 3] = (byte) value;
    }
}
