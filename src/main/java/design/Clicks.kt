package design

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Click modifiers as the compiled dialogs call them. */
object Clicks {
    /** clickable without a ripple: the tap runs [onClick]. */
    @JvmStatic
    fun plainClickable(modifier: Modifier, onClick: () -> Any?): Modifier =
        modifier.clickable(interactionSource = null, indication = null) { onClick() }
}
