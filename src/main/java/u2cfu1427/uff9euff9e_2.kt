package u2cfu1427

import androidx.compose.runtime.Composer

/** R8-merged holder of Compose runtime helpers, as compiled composables call them. */
object uff9euff9e_2 {
    /** Three ends in a row: true ends a node, false a replace group. */
    @JvmStatic
    fun ᴵᴵ(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }
}
