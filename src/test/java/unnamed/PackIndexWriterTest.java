/*
 * Round-trip tests for PackIndexWriter. createWriter should pick the V1 writer for the first set
 * of offsets and the V2 writer for the set with large offsets. Each written index is read back
 * with JGit's PackIndex to check the object count and every offset, and for V2 also every CRC.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jgit.internal.storage.file.PackIndex;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.PackedObjectInfo;
import org.junit.Test;

public class PackIndexWriterTest {
    /**
     * Gives each entry a distinct 20-byte id: byte 0 is i*70 and byte 19 is i, so ids for i 0 to 3
     * start 0, 70, 140 and 210 as unsigned bytes. Sorting puts them in object-id order, the order
     * in which a pack index stores its entries.
     */
    private static List<PackedObjectInfo> entries(long... offsets) {
        List<PackedObjectInfo> list = new ArrayList<>();
        for (int i = 0; i < offsets.length; i++) {
            byte[] raw = new byte[20];
            raw[0] = (byte) (i * 70);
            raw[19] = (byte) i;
            PackedObjectInfo info = new PackedObjectInfo(ObjectId.fromRaw(raw));
            info.setOffset(offsets[i]);
            // The CRCs are 0x1234567 times 1 to 4, all different, so a CRC stored against the
            // wrong object fails the check.
            info.setCRC(0x1234567 * (i + 1));
            list.add(info);
        }
        Collections.sort(list);
        return list;
    }

    private static PackIndex roundTrip(List<PackedObjectInfo> list, Class<?> writerClass) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PackIndexWriter writer = PackIndexWriter.createWriter(out, list);
        assertTrue(writerClass.isInstance(writer));
        writer.writeIndex(list, new byte[20]);
        // Parsing with JGit's own reader checks that the bytes follow the index format JGit
        // understands, not just this writer's view of it.
        PackIndex index = PackIndex.read(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(list.size(), index.getObjectCount());
        for (PackedObjectInfo e : list) {
            assertEquals(e.getOffset(), index.findOffset(e));
        }
        return index;
    }

    @Test
    public void writesV1WhenOffsetsFit32BitsElseV2() throws Exception {
        // 0xfffffff0 is the largest offset here and still fits in the 4-byte offsets of V1.
        roundTrip(entries(12, 0xfffffff0L, 4000, 99), PackIndexV1Writer.class);
        // 0x80000010 needs bit 31 and 0x123456789 needs more than 32 bits; V2 keeps such offsets
        // in its 64-bit offset table, so both go through that path.
        List<PackedObjectInfo> list = entries(12, 0x80000010L, 0x123456789L, 5000);
        PackIndex index = roundTrip(list, PackIndexV2Writer.class);
        for (PackedObjectInfo e : list) {
            // findCRC32 returns a long, and the cast back to int compares the 32 bits that were
            // written.
            assertEquals(e.getCRC(), (int) index.findCRC32(e));
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsUnknownVersion() {
        // Version 3 is expected to be refused with IllegalArgumentException.
        PackIndexWriter.createWriterForVersion(new ByteArrayOutputStream(), 3);
    }
}
