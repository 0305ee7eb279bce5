package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer's ExtractorInput (not served), reading from a byte array held in memory:
 * only the peek calls that Mp4Util.checkMp4Brands makes.
 */
public class ExtractorInput {
    private final byte[] data;
    private int peekPosition;

    public ExtractorInput(byte[] data) {
        this.data = data;
    }

    public long getLength() {
        return data.length;
    }

    public long getPeekPosition() {
        return peekPosition;
    }

    /** Returns false if fewer than length bytes remain and allowEndOfInput is set; else throws. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (peekPosition + length > data.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new IllegalStateException("End of input at " + peekPosition);
        }
        System.arraycopy(data, peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }

    public void peekFully(byte[] target, int offset, int length) {
        peekFully(target, offset, length, false);
    }

    public void advancePeekPosition(int length) {
        if (peekPosition + length > data.length) {
            throw new IllegalStateException("End of input at " + peekPosition);
        }
        peekPosition += length;
    }
}
