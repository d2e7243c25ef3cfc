package motion

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Layout-node and visibility calls under the names the compiled code uses. */
object Nodes {
    /** closes three layout nodes (endNode for each true) */
    @JvmStatic fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (node in booleanArrayOf(first, second, third)) {
            if (node) composer.endNode() else composer.endReplaceGroup()
        }
    }

    /** AnimatedVisibilityScope's Modifier.animateEnterExit(enter, exit) */
    @JvmStatic fun enterExit(scope: AnimatedVisibilityScope, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, default: Int): Modifier =
        with(scope) { modifier.animateEnterExit(enter, exit) }
}
