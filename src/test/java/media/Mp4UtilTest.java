/*
 * Pins the behaviour of several Mp4Util helpers: the brand check on a stream of MP4 atoms in plain
 * and fragmented mode, byte-region comparison and bounds checking, flag tests, reference release,
 * a 16-byte doubling step, a frame-length table, paired name tables, a width solve for a widget
 * that matches its parent, and three callbacks on the shared default instance. Atoms are built
 * from a 32-bit size, a four-letter type and four-byte words, then joined and read through an
 * in-memory ExtractorInput.
 */
package media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import ads.JsonConfig;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.Promise;

@RunWith(RobolectricTestRunner.class)
public class Mp4UtilTest {
    /** An atom: 32-bit size, type, then the given 4-character words. */
    private static byte[] atom(String type, String... words) {
        // Each word must be exactly four ASCII bytes, or the buffer sized from the word count
        // overflows; the size field counts the 8-byte header too, so atom("mdat", "data") is 12
        // bytes.
        ByteBuffer atom = ByteBuffer.allocate(8 + 4 * words.length).putInt(8 + 4 * words.length);
        atom.put(type.getBytes(StandardCharsets.US_ASCII));
        for (String word : words) {
            atom.put(word.getBytes(StandardCharsets.US_ASCII));
        }
        return atom.array();
    }

    private static ExtractorInput input(byte[]... atoms) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] atom : atoms) {
            out.write(atom, 0, atom.length);
        }
        return new ExtractorInput(out.toByteArray());
    }

    @Test
    public void checkMp4BrandsTellsPlainFromFragmentedFiles() {
        byte[] ftyp = atom("ftyp", "isom", "\0\0\0\1", "mp41");
        byte[] mdat = atom("mdat", "data");
        // A 16-byte moov whose body is one empty 8-byte mvex atom; this is its only difference
        // from the plain moov, and it is what makes the fragmented check pass.
        byte[] moovWithMvex = ByteBuffer.allocate(16).putInt(16).put("moov".getBytes(StandardCharsets.US_ASCII))
                .put(atom("mvex")).array();

        assertTrue(Mp4Util.checkMp4Brands(input(ftyp, atom("moov"), mdat), false));
        // The same plain file that passed above fails once a fragmented file is required.
        assertFalse(Mp4Util.checkMp4Brands(input(ftyp, atom("moov"), mdat), true));
        assertTrue(Mp4Util.checkMp4Brands(input(ftyp, moovWithMvex), true));
    }

    @Test
    public void checkMp4BrandsReadsA64BitAtomSize() {
        // A size field of 1 means the real size follows as a 64-bit value, here 24: 16 header
        // bytes, the isom brand and a zero minor version.
        byte[] ftyp = ByteBuffer.allocate(24).putInt(1).put("ftyp".getBytes(StandardCharsets.US_ASCII))
                .putLong(24).put("isom".getBytes(StandardCharsets.US_ASCII)).putInt(0).array();

        assertTrue(Mp4Util.checkMp4Brands(input(ftyp, atom("mdat", "data")), false));
    }

    @Test
    public void checkMp4BrandsRejectsAnFtypWithoutASupportedBrand() {
        // The second word is the minor version, so a supported brand there does not count.
        assertFalse(Mp4Util.checkMp4Brands(input(atom("ftyp", "abcd", "isom", "wxyz")), false));
    }

    @Test
    public void helpersAndNameTables() {
        assertTrue(Mp4Util.regionEquals(new byte[] {1, 2, 3, 4}, 1, new byte[] {2, 3, 4}, 0, 3));
        assertFalse(Mp4Util.regionEquals(new byte[] {1, 2, 3, 4}, 0, new byte[] {2, 3, 4}, 0, 3));
        // Offset 4 plus 6 bytes ends exactly at size 10, so this call must not throw.
        Mp4Util.checkBounds(10, 4, 6);
        assertTrue(Mp4Util.hasFlag(0b110, 0b100));
        // 0b101 shares the bit 0b100 with the value, but its low bit is clear in 0b110, so every
        // bit of the flag has to be set.
        assertFalse(Mp4Util.hasFlag(0b110, 0b101));
        Mp4Util.refCount = 1;
        Mp4Util.releaseRef();
        // The second release finds the count at zero and leaves it there instead of taking it
        // negative.
        Mp4Util.releaseRef();
        assertEquals(0, Mp4Util.refCount);

        byte[] block = new byte[16];
        block[0] = (byte) 0x80;
        block[1] = (byte) 0x80;
        block[15] = 0x01;
        byte[] doubled = new byte[16];
        doubled[0] = 0x01;
        doubled[15] = (byte) 0x85;
        // Shifting the block left by one bit moves the top bit of byte 1 into byte 0, giving 0x01,
        // and clears byte 1; the bit pushed out of byte 0 turns the shifted last byte 0x02 into
        // 0x85.
        assertArrayEquals(doubled, Mp4Util.gfDouble(block));

        assertEquals(256, Mp4Util.computeFrameLength(0, 8));
        assertEquals(280, Mp4Util.computeFrameLength(1, 9));
        assertEquals(384, Mp4Util.computeFrameLength(2, 8));
        // These values pin the table as it stands, so any change to it breaks them; a first
        // argument of 3 gives -1 rather than throwing.
        assertEquals(-1, Mp4Util.computeFrameLength(3, 8));

        assertEquals(Mp4Util.reservedEventNames.length, Mp4Util.reservedParams.length);
        int error = Arrays.asList(Mp4Util.reservedEventNames).indexOf("error");
        // The two arrays run in parallel, so a name's index finds its parameter, and error pairs
        // with _err.
        assertEquals("_err", Mp4Util.reservedParams[error]);
    }

    @Test
    public void checkBoundsThrowsWhenTheCountRunsPastTheSize() {
        ArrayIndexOutOfBoundsException e = assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> Mp4Util.checkBounds(10, 4, 7));
        // The message names all three inputs, so a failing call shows which one ran past the size.
        assertEquals("size=10 offset=4 byteCount=7", e.getMessage());
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Mp4Util.checkBounds(10, -1, 2));
    }

    @Test
    public void resolveDimensionChainFixesAWidthThatMatchesItsParent() throws Exception {
        ConstraintWidgetContainer container = new ConstraintWidgetContainer(0, 0, 400, 300);
        ConstraintWidget widget = new ConstraintWidget();
        widget.setHorizontalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.MATCH_PARENT);
        widget.mLeft.mMargin = 10;
        widget.mRight.mMargin = 20;
        LinearSystem system = new LinearSystem();

        Mp4Util.resolveDimensionChain(container, system, widget);
        // The widget's values are read only after minimize solves the system that the call filled
        // in.
        system.minimize();

        assertEquals(10, widget.getX());
        // The width is 400 minus the margins 10 and 20, which gives 370, and the right edge sits
        // at 10 + 370 = 380.
        assertEquals(370, widget.getWidth());
        assertEquals(380, system.getObjectVariableValue(widget.mRight));
        // The vertical axis stays unresolved at -1, since only the horizontal behaviour was set.
        assertEquals(-1, widget.mVerticalResolution);
    }

    @Test
    public void executorJsonAndReleaseCallbacks() throws Exception {
        ExecutorService executor = (ExecutorService) Mp4Util.defaultInstance.createExecutor();
        assertEquals("ran", executor.submit(() -> "ran").get());
        // Shutting the executor down keeps its threads from outliving the test.
        executor.shutdown();

        JSONObject json = new JSONObject().put("key", 1);
        // wrapJson keeps the very object it was given, not a copy.
        assertSame(json, ((JsonConfig) Mp4Util.defaultInstance.wrapJson(json)).json);

        boolean[] completed = new boolean[1];
        Mp4Util.defaultInstance.release(new Promise(() -> completed[0] = true));
        // The promise's callback has already run when release returns, with no looper idled.
        assertTrue(completed[0]);
    }
}
