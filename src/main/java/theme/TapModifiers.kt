package theme

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A click without ripple or interaction tracking, under the name the compiled overlays use. */
object TapModifiers {
    @JvmStatic fun onTap(modifier: Modifier, onTap: () -> Unit): Modifier =
        modifier.clickable(interactionSource = null, indication = null, onClick = onTap)
}
