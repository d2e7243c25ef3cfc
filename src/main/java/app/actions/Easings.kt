package app.actions

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The easing curves of the app's animations. */
object Easings {
    @JvmField val standard: Easing = FastOutSlowInEasing
}
