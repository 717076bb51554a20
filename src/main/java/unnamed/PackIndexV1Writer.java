/*
 * Writes the version-one index body. First comes the fanout, then one 24-byte record per entry: a
 * 4-byte offset followed by the 20-byte object id. The trailer comes last.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.jgit.transport.PackedObjectInfo;

public class PackIndexV1Writer extends PackIndexWriter {
    public PackIndexV1Writer(OutputStream out) {
        super(out);
    }

    public static boolean canUseV1(PackedObjectInfo oe) {
        // True only when the offset fits in 32 bits. For example, 0x100000000 shifted right by 32
        // gives 1, so that offset returns false.
        return oe.getOffset() >>> 32 == 0;
    }

    @Override
    public void writeObjects() throws IOException {
        writeFanout();
        for (PackedObjectInfo entry : entries) {
            IntEncoder.writeInt(scratchBuffer, 0, (int) entry.getOffset());
            entry.copyRawTo(scratchBuffer, 4);
            digestStream.write(scratchBuffer, 0, 24);
        }
        writeTrailer();
    }
}
