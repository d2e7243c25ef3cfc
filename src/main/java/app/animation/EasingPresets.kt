package app.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The easing curves the animations use. */
object EasingPresets {
    @JvmField
    val standard: Easing = FastOutSlowInEasing

    /** The achievement animations' default curve. */
    @JvmField
    val easing: Easing = FastOutSlowInEasing

    /** Ease in and out. */
    @JvmField
    val cubicEasing: Easing = androidx.compose.animation.core.CubicBezierEasing(0.42f, 0f, 0.58f, 1f)
}
