/*
 * Gives Java code a static handle on Compose's default text style.
 */
package app.foundation;

import androidx.compose.ui.text.TextStyle;

/** TextStyle.Default. */
public final class ModifierExtDefaults {
    private ModifierExtDefaults() {}

    public static final TextStyle DEFAULT = TextStyle.Companion.getDefault();
}
