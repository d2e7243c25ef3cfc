package app.range;

/** Compose's TextRange boxed: start and end packed in ʻ. */
public final class BoxedTextRange {
    /** The companion's marker, read before a packed range is unpacked. */
    public static final int ʽ = 0;
    public final long ʻ;

    public BoxedTextRange(long packed) {
        this.ʻ = packed;
    }
}
