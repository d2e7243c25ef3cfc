package app.range;

/** ʾʾ (U+02BE U+02BE): Compose's TextRange(start, end), packed in one long. */
public final class u2beu2be_2 {
    private u2beu2be_2() {
    }

    public static long ʼ(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
