/*
 * Writes the version-two index body as separate tables. The order is header, fanout, all 20-byte
 * object ids, all 4-byte CRCs, all 4-byte offsets, then 8-byte offsets for entries too large for
 * 31 bits, and finally the trailer.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.jgit.transport.PackedObjectInfo;

public class PackIndexV2Writer extends PackIndexWriter {
    public PackIndexV2Writer(OutputStream out) {
        super(out);
    }

    @Override
    public void writeObjects() throws IOException {
        writeHeader(2);
        writeFanout();
        for (PackedObjectInfo entry : entries) {
            entry.copyRawTo(scratchBuffer, 0);
            digestStream.write(scratchBuffer, 0, 20);
        }
        for (PackedObjectInfo entry : entries) {
            IntEncoder.writeInt(scratchBuffer, 0, entry.getCRC());
            digestStream.write(scratchBuffer, 0, 4);
        }
        int large = 0;
        for (PackedObjectInfo entry : entries) {
            long offset = entry.getOffset();
            // Offsets above 0x7fffffff become 0x80000000 plus their index in the large table,
            // counted from 0. For example, offsets 100, 0x90000000 and 0x100000000 are written as
            // 100, 0x80000000 and 0x80000001.
            IntEncoder.writeInt(scratchBuffer, 0, offset > 0x7fffffffL ? 0x80000000 | large++ : (int) offset);
            digestStream.write(scratchBuffer, 0, 4);
        }
        // This loop uses the same order and the same test as the loop above, so the k-th 8-byte
        // entry matches index k.
        for (PackedObjectInfo entry : entries) {
            long offset = entry.getOffset();
            if (offset > 0x7fffffffL) {
                IntEncoder.writeInt(scratchBuffer, 0, (int) (offset >>> 32));
                IntEncoder.writeInt(scratchBuffer, 4, (int) offset);
                digestStream.write(scratchBuffer, 0, 8);
            }
        }
        writeTrailer();
    }
}
