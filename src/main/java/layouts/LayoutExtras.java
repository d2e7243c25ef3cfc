/*
 * Empty spacers and window-inset paddings for Java callers: two spacer overloads differing only in
 * argument order, and two modifiers for the system bars.
 */
package layouts;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose layout measure policies and empty layouts under the names the compiled layouts call. */
public final class LayoutExtras {
    private LayoutExtras() {}

    /** Spacer(modifier) */
    public static void spacer(Composer composer, Modifier modifier) {
        // A changed mask of 0 gives Spacer no hint that its modifier is unchanged.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Modifier.navigationBarsPadding() */
    public static Modifier wrapInsets(Modifier modifier) {
        // Pads for the navigation bars, not the status bar.
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** Modifier.statusBarsPadding() */
    public static Modifier statusBarSpace(Modifier modifier) {
        // Pads for the status bar only.
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }
}
