package app.ui.theme

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Modifier steps as the compiled code names them. */
object ModifierUtils {
    /** [modifier] that runs [action] when tapped, without a ripple. */
    @JvmStatic
    fun withAction(modifier: Modifier, action: () -> Unit): Modifier =
        modifier.clickable(interactionSource = null, indication = null, onClick = action)
}
