package motionspec

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Animation specs called the compiled way (a set mask bit leaves that argument at its default). */
object Specs {
    /** tween(durationMillis, delayMillis, easing) */
    @JvmStatic fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, default: Int): TweenSpec<T> =
        tween(
            if (default and 1 != 0) 300 else durationMillis,
            if (default and 2 != 0) 0 else delayMillis,
            if (default and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )
}
