package u2cfu1d35

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

/** R8 name of compose-animation's AnimationSpecKt as compiled code calls it. */
object u2be_2 {
    /**
     * tween(durationMillis, delayMillis, easing) with its default mask: bit 2 is no delay, bit 4 (or a
     * null easing) is FastOutSlowInEasing.
     */
    @JvmStatic
    fun <T> ᵎ(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        TweenSpec(durationMillis, if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}
