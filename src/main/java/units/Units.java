package units;

import androidx.compose.ui.unit.TextUnitKt;

/** TextUnit values as their packed longs (value.sp), the form the compiled text calls take. */
public final class Units {
    private Units() {}

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
