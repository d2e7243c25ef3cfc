/*
 * Applies an enter and an exit transition to a modifier within an AnimatedVisibility's content.
 */
package animation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.Modifier

/** AnimatedVisibilityScope's Modifier.animateEnterExit called the compiled way ([mask] 4: the default label). */
object VisibilityAnimScope {
    /**
     * with(scope) is needed because animateEnterExit is a member extension, callable only with an
     * AnimatedVisibilityScope as receiver.
     */
    @JvmStatic
    fun animateIn(scope: AnimatedVisibilityScope, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, mask: Int): Modifier =
        with(scope) { modifier.animateEnterExit(enter, exit) }
}
