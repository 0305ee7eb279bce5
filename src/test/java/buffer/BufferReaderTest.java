/*
 * Checks that BufferReader reads big-endian shorts relative to its offset. With offset 2 the two
 * leading 9s are skipped, readShort(0) gives 0x0102, and index 4 of the 4-byte window gives 0.
 */
package buffer;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

public class BufferReaderTest {
    @Test
    public void readsShortsInsideItsWindowAndZeroPastItsLength() {
        BufferReader reader = new BufferReader();
        reader.buffer = ByteBuffer.wrap(new byte[] {9, 9, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06});
        reader.offset = 2;
        reader.length = 4;

        assertEquals(0x0102, reader.readShort(0));
        assertEquals(0x0304, reader.readShort(2));
        assertEquals(0, reader.readShort(4));
    }
}
