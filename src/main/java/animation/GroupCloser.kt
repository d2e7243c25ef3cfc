package animation

import androidx.compose.runtime.Composer
import runtime.end

/** Closes the layout nodes a compiled composable left open, innermost first (Composer.endNode per true). */
object GroupCloser {
    @JvmStatic
    fun closeNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
    }
}
