package holders

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The app's standard animation easing. */
object EasingHolder {
    @JvmField
    val easing: Easing = FastOutSlowInEasing
}
