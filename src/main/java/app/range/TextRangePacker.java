package app.range;

/** Compose's TextRange(start, end), packed in one long. */
public final class TextRangePacker {
    private TextRangePacker() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
