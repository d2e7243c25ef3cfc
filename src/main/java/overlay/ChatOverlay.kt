package overlay

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf
import render.AlphaTarget

/** The chat drawn over a page: its [alpha], and whether it is fading. */
class ChatOverlay {
    val alpha = Animatable(0f)

    val animating = mutableStateOf(false)

    fun setAnimating(value: Boolean) {
        animating.value = value
    }

    /** Shows the chat in [target] at [alpha]. */
    fun applyAlpha(target: AlphaTarget, alpha: Float) {
        target.alpha = alpha
    }
}
