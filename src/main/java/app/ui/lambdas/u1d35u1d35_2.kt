package app.ui.lambdas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.Modifier

/** R8-renamed AnimatedVisibilityScope members, called the compiled way. */
object u1d35u1d35_2 {
    /** [modifier].animateEnterExit(enter, exit) in [scope]; mask bit 2: the default label. */
    @JvmStatic
    fun ʻ(scope: AnimatedVisibilityScope, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, mask: Int): Modifier =
        with(scope) { modifier.animateEnterExit(enter, exit) }
}
