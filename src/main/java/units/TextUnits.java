package units;

import androidx.compose.ui.unit.TextUnitKt;

/** TextUnit values as their packed longs (value.sp), the form the compiled text calls take. */
public final class TextUnits {
    private TextUnits() {}

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** TextUnit arithmetic check: both values must be of the same unit type (sp or em) */
    public static void requireSameType(long a, long b) {
        long typeA = a & 0xFF00000000L;
        long typeB = b & 0xFF00000000L;
        if (typeA == 0L || typeB == 0L || typeA != typeB) {
            throw new IllegalArgumentException("Cannot perform operation for " + typeName(typeA) + " and " + typeName(typeB));
        }
    }

    private static String typeName(long type) {
        return type == 0x100000000L ? "Sp" : type == 0x200000000L ? "Em" : "Unspecified";
    }
}
