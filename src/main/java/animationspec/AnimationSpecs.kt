package animationspec

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import motion.MotionSpecs

/** Compose's tween() called the compiled way ([MotionSpecs.tween]: bit 1 of [mask] leaves the delay at 0, bit 2 the easing at its default). */
object AnimationSpecs {
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        MotionSpecs.tween(durationMillis, delayMillis, easing, mask)
}
