package app.animation

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

/** Animation specs (compose animation-core). */
object AnimationSpecs {
    @JvmStatic
    fun tween(durationMillis: Int, easing: Easing): TweenSpec<Float> =
        androidx.compose.animation.core.tween(durationMillis = durationMillis, easing = easing)

    /** A tween of [durationMillis] (300 ms by default) with the default easing. */
    @JvmStatic
    @JvmOverloads
    fun <T> tween(durationMillis: Int = AnimationConstants.DefaultDurationMillis): TweenSpec<T> =
        androidx.compose.animation.core.tween(durationMillis = durationMillis)
}
