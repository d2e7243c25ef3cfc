package app.ui.lambdas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.Modifier

/** AnimatedVisibilityScope members, called the compiled way. */
object AnimatedVisibilityModifiers {
    /** [modifier].animateEnterExit(enter, exit) in [scope]; mask bit 2: the default label. */
    @JvmStatic
    fun animateEnterExit(scope: AnimatedVisibilityScope, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, mask: Int): Modifier =
        with(scope) { modifier.animateEnterExit(enter, exit) }
}
