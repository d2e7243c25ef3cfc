package app.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The easing curves the animations use. */
object EasingPresets {
    @JvmField
    val standard: Easing = FastOutSlowInEasing
}
