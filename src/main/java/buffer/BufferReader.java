package buffer;

import androidx.emoji2.text.flatbuffer.Utf8;
import androidx.emoji2.text.flatbuffer.Utf8Safe;

import java.nio.ByteBuffer;

/**
 * Reads shorts from a window of buffer that starts at offset; length bounds the index, not the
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

    // Reads the short at index past the offset, or 0 when index is beyond the length
    public final int readShort(int index) {
        if (index < this.length) {
            return this.buffer.getShort(this.offset + index);
        }
        return 0;
    }
}
