package containers

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A Box around a composable lambda, called the compiled way (the text button row's item). */
@Suppress("UNCHECKED_CAST")
object Containers {
    /** [content] in a Box; the two leading ints of the one call (1, 0) are taken and not read. */
    @JvmStatic
    fun wrap(flags: Int, mask: Int, content: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Box { (content as @Composable () -> Unit)() } }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
