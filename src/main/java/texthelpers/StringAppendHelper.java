package texthelpers;

/** StringBuilder helpers of the generated toString methods. */
public final class StringAppendHelper {
    private StringAppendHelper() {}

    /** Appends [value] and [suffix], and returns the string. */
    public static String appendBooleanAndClose(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
