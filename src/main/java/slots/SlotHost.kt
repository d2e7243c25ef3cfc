/*
 * Wraps content it is given in a Box padded equally on every side.
 */
package slots

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable

/** A slot that draws given content with the host's padding. */
class SlotHost(private val padding: Int) {
    /**
     * The content runs with the current composer and changed set to 0, not the caller's changed
     * flags.
     */
    fun Content(content: (Composer, Int) -> Unit, composer: Composer, changed: Int) = invokeComposable({
        // A padding of 8 adds 8 dp on all four sides.
        Box(Modifier.padding(padding.dp)) { content(currentComposer, 0) }
    }, composer, changed)
}
