package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** Compose's easings under the names compiled code reads. */
object Easings {
    @JvmField
    val Linear: Easing = LinearEasing
}
