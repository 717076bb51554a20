/*
 * Writes a pack index as version 1 or 2, choosing the smallest version every entry fits unless a
 * version is forced. All bytes pass through one buffered, digesting stream, so the trailer
 * checksum covers everything before it. writeIndex stores the entries and pack checksum in fields
 * that writeObjects and the fanout and trailer helpers then read.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.jgit.transport.PackedObjectInfo;

public abstract class PackIndexWriter {
    public static final byte[] MAGIC = {-1, 't', 'O', 'c'};
    public List<? extends PackedObjectInfo> entries;
    public byte[] packChecksum;
    public final DigestOutputStream digestStream;
    public final byte[] scratchBuffer;

    public static PackIndexWriter createWriter(OutputStream out, List<? extends PackedObjectInfo> list) {
        return createWriterForVersion(out, chooseVersion(list));
    }

    public static PackIndexWriter createWriterForVersion(OutputStream out, int indexVersion) {
        switch (indexVersion) {
            case 1:
                return new PackIndexV1Writer(out);
            case 2:
                return new PackIndexV2Writer(out);
            default:
                throw new IllegalArgumentException(MessageFormat.format(ErrorMessages.getInstance().invalidVersionMessage, indexVersion));
        }
    }

    public PackIndexWriter(OutputStream out) {
        // Buffers out unless it already is a BufferedOutputStream; the digest sees each byte
        // written.
        this.digestStream = new DigestOutputStream(!(out instanceof BufferedOutputStream) ? new BufferedOutputStream(out) : out,
                DigestFactory.createDigest());
        this.scratchBuffer = new byte[24];
    }

    public void writeIndex(List<? extends PackedObjectInfo> list, byte[] packChecksum) throws IOException {
        this.entries = list;
        this.packChecksum = packChecksum;
        writeObjects();
        // Without this flush, index bytes may stay in the buffer instead of reaching the
        // underlying stream.
        this.digestStream.flush();
    }

    public void writeTrailer() throws IOException {
        this.digestStream.write(this.packChecksum);
        // Digesting stops here, so the final hash covers all prior bytes and the pack checksum but
        // not its own bytes.
        this.digestStream.on(false);
        this.digestStream.write(this.digestStream.getMessageDigest().digest());
    }

    public void writeFanout() throws IOException {
        int[] fanout = new int[256];
        for (PackedObjectInfo packedObjectInfo : this.entries) {
            fanout[packedObjectInfo.getFirstByte() & 255]++;
        }
        // Prefix sums make fanout[i] the count of entries whose first byte is at most i: first
        // bytes 0, 0, 2 give 2, 2, 3, then 3 onward.
        for (int i = 1; i < 256; i++) {
            fanout[i] += fanout[i - 1];
        }
        for (int i = 0; i < 256; i++) {
            IntEncoder.writeInt(this.scratchBuffer, 0, fanout[i]);
            this.digestStream.write(this.scratchBuffer, 0, 4);
        }
    }

    public void writeHeader(int indexVersion) throws IOException {
        this.digestStream.write(MAGIC);

        // write version
        IntEncoder.writeInt(this.scratchBuffer, 0, indexVersion);
        this.digestStream.write(this.scratchBuffer, 0, 4);
    }

    public abstract void writeObjects() throws IOException;

    public static int chooseVersion(List<? extends PackedObjectInfo> list) {
        for (PackedObjectInfo packedObjectInfo : list) {
            // The first entry version 1 cannot hold returns 2; an empty list gives 1.
            if (!PackIndexV1Writer.canUseV1(packedObjectInfo)) {
                return 2;
            }
        }
        return 1;
    }
}
