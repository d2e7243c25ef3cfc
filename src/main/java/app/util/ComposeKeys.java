package app.util;

/** The room editor's view states' hash step: a data class folding one more field into its hash. */
public final class ComposeKeys {
    private ComposeKeys() {}

    /** (value's hash + seed) * multiplier. */
    public static int combineHash(Object value, int seed, int multiplier) {
        return (value.hashCode() + seed) * multiplier;
    }
}
