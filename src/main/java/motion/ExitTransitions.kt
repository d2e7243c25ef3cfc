package motion

import androidx.compose.animation.ExitTransition

/** ExitTransition values under the names the compiled code reads. */
object ExitTransitions {
    @JvmField val NONE: ExitTransition = ExitTransition.None
}
