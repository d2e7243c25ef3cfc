package app.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Animation specs (compose animation-core). */
object AnimationSpecs {
    @JvmStatic
    fun tween(durationMillis: Int, easing: Easing): TweenSpec<Float> = tween(durationMillis = durationMillis, easing = easing)
}
