package buffer;

import androidx.emoji2.text.flatbuffer.Utf8;
import androidx.emoji2.text.flatbuffer.Utf8Safe;

import java.nio.ByteBuffer;

/**
 * Reads shorts from a window of buffer that starts at offset; length bounds the index i, not the
 * buffer's capacity.
 */
public class BufferReader {
    public ByteBuffer buffer;
    public int length;
    public int offset;
    public int position;

    public BufferReader() {
        // Create the shared default instance on first use
        if (Utf8.getDefault() == null) {
            Utf8.setDefault(new Utf8Safe());
        }
    }

    // Reads the short at index i past the offset, or 0 when i is beyond the length
    public final int readShort(int i) {
        if (i < this.length) {
            return this.buffer.getShort(this.offset + i);
        }
        return 0;
    }
}
