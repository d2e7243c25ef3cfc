package app.compose.unit;

import androidx.compose.ui.unit.TextUnitKt;

/** TextUnit values as their packed longs (value.sp), the form the compiled text calls take. */
public final class TextUnits {
    private TextUnits() {}

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** a TextUnit packed from its unit type bits and value */
    public static long pack(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }
}
