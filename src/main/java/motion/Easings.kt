package motion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** Animation easings by their Material names. */
object Easings {
    @JvmField
    val standard: Easing = FastOutSlowInEasing
}
