package app.motion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

/** The app's animation easings. */
object MotionEasings {
    /** Most transitions. */
    @JvmField
    val standard: Easing = FastOutSlowInEasing

    /** Emphasised moves (the pop of a growing badge). */
    @JvmField
    val accent: Easing = LinearOutSlowInEasing

    /** Pages sliding in and out. */
    @JvmField
    val slide: Easing = FastOutSlowInEasing
}
