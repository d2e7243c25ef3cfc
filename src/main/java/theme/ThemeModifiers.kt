package theme

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Modifiers of the themed dialog cards. */
object ThemeModifiers {
    /** The card takes taps without a ripple (they don't reach the scrim behind it) and hands each to [action]. */
    @JvmStatic
    fun modifierWith(modifier: Modifier, action: (Any?) -> Any?): Modifier =
        modifier.clickable(interactionSource = null, indication = null) { action(Unit) }
}
