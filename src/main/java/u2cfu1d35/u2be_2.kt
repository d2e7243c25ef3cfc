package u2cfu1d35

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** R8-renamed animation spec builders of Compose animation-core. */
object u2be_2 {
    /** tween(durationMillis, delayMillis, easing); mask bits 1 and 2 (value 2, 4): delay and easing not given. */
    @JvmStatic
    fun <T> ᵎ(durationMillis: Int, delayMillis: Int, easing: Easing, mask: Int): TweenSpec<T> =
        tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0) FastOutSlowInEasing else easing)
}
