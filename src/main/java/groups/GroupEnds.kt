package groups

import androidx.compose.runtime.Composer
import runtime.end

/** Closes three groups in a row, innermost first: true ends a node, false a replace group. */
object GroupEnds {
    @JvmStatic
    fun endAll(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
    }
}
