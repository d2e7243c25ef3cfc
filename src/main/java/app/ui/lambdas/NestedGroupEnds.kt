package app.ui.lambdas

import androidx.compose.runtime.Composer

/** The compiled layouts' closing of nested groups: each flag ends a node (true) or a replace group (false), innermost first. */
object NestedGroupEnds {
    @JvmStatic
    fun end(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }
}
