package textunit;

import androidx.compose.ui.unit.TextUnitKt;

/** TextUnit values as their packed longs (value.sp), the form the compiled text calls take. */
public final class TextUnits {
    private TextUnits() {}

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
