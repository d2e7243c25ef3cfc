package app.color;

import androidx.compose.ui.graphics.ColorKt;

/** Packed Compose colors (the long of a Color) from ARGB values. */
public final class ColorPalette {
    private ColorPalette() {}

    public static long colorOf(long argb) {
        return ColorKt.Color(argb);
    }

    public static long colorOfInt(int argb) {
        return ColorKt.Color(argb);
    }
}
