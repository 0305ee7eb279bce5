/*
 * Checks that an EditText with an EmojiEditTextWatcher attached gets no emoji spans while
 * EmojiCompat is still loading, gains one for text typed before the load once the load completes
 * and the main looper is idled, and gets a span at once for text added afterwards. The test keeps
 * the loader callback itself, so it decides when loading finishes, and it builds the emoji
 * metadata in memory instead of reading a font file.
 */
package emoji;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiSpan;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.flatbuffer.FlatBufferBuilder;
import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EmojiEditTextWatcherTest {
    private static final int GRINNING_FACE = 0x1F600;

    /** A font holding only an OpenType 'meta' table whose 'Emji' entry lists one emoji. */
    private static ByteBuffer emojiFont(int codepoint) {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int codepoints = MetadataItem.createCodepointsVector(builder, new int[] {codepoint});
        int item = MetadataItem.createMetadataItem(builder, 1, true, (short) 0, (short) 0, (short) 10, (short) 10, codepoints);
        int list = MetadataList.createListVector(builder, new int[] {item});
        MetadataList.finishMetadataListBuffer(builder, MetadataList.createMetadataList(builder, 1, list, 0));
        byte[] metadata = builder.sizedByteArray();
        // The header and its single table record take 28 bytes, and the meta header and its one
        // data map take 28 more, so the metadata starts at 56 and the buffer holds exactly that
        // much.
        ByteBuffer font = ByteBuffer.allocate(56 + metadata.length);
        font.putInt(0x00010000).putShort((short) 1).position(12);
        font.putInt(0x6D657461).putInt(0).putInt(28).putInt(28 + metadata.length); // 'meta' at 28
        // Jumping to 40 leaves the twelve bytes after the table record at their zero fill; the
        // entry's offset of 28 counts from the meta table at 28, so it points at 56, where
        // put(metadata) lands.
        font.position(40);
        font.putInt(1).putInt(0x456D6A69).putInt(28).putInt(metadata.length); // 'Emji' at 28 + 28
        // Rewinding lets the reader see the buffer from offset 0 rather than from the end of what
        // was written.
        font.put(metadata).rewind();
        return font;
    }

    private static int emojiSpans(EditText editText) {
        return editText.getText().getSpans(0, editText.length(), EmojiSpan.class).length;
    }

    @Test
    public void processesTypedTextAndReprocessesAllOfItOnceLoaded() throws Exception {
        EmojiCompat.MetadataRepoLoaderCallback[] loading = new EmojiCompat.MetadataRepoLoaderCallback[1];
        // The anonymous Config's loader only stores the callback, so nothing loads until the test
        // calls onLoaded; setReplaceAll(true) makes the emoji get a span even where the system
        // font could draw it.
        EmojiCompat.reset(new EmojiCompat.Config(callback -> loading[0] = callback) { }.setReplaceAll(true));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editText = new EditText(activity);
        activity.setContentView(editText);
        editText.addTextChangedListener(new EmojiEditTextWatcher(editText));
        String emoji = new String(Character.toChars(GRINNING_FACE));

        editText.setText("a" + emoji);
        // EmojiCompat is still loading, so the watcher adds no span yet.
        assertEquals(0, emojiSpans(editText));

        loading[0].onLoaded(MetadataRepo.create(Typeface.DEFAULT, emojiFont(GRINNING_FACE)));
        // The span for the text typed before the load is checked only after the work queued on the
        // main looper has run.
        ShadowLooper.idleMainLooper();
        assertEquals(1, emojiSpans(editText));

        editText.getText().append(emoji);
        // The appended emoji gets its span without idling the looper, since EmojiCompat is now
        // loaded.
        assertEquals(2, emojiSpans(editText));
    }
}
