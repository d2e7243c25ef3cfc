package u2cfu1427

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** R8-merged holder of Compose runtime helpers, as compiled composables call them. */
object uff9euff9e_2 {
    /** Three ends in a row: true ends a node, false a replace group. */
    @JvmStatic
    fun ᴵᴵ(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }

    /**
     * AnimatedVisibilityScope.animateEnterExit(modifier, enter, exit) with its default mask (its
     * label is the library's); compiled code names it on the scope's R8 name u1d35u1d35_2.
     */
    @JvmStatic
    fun ʻ(scope: AnimatedVisibilityScope, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, mask: Int): Modifier =
        with(scope) { modifier.animateEnterExit(enter, exit) }
}
