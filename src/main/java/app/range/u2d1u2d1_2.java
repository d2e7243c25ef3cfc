package app.range;

/** ˑˑ (U+02D1 U+02D1): Compose's TextRange boxed: start and end packed in ʻ. */
public final class u2d1u2d1_2 {
    /** The companion's marker, read before a packed range is unpacked. */
    public static final int ʽ = 0;
    public final long ʻ;

    public u2d1u2d1_2(long packed) {
        this.ʻ = packed;
    }
}
