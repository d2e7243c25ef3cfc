package app.row

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A row composable called the compiled way (explicit composer and changed flags). */
object ComposeRow {
    /**
     * A row in [modifier] (no modifier when bit 0 of [default] is set) holding [content], a compiled
     * composable lambda (composer, changed flags).
     */
    @JvmStatic
    fun Row(modifier: Modifier?, default: Int, contentFlags: Int, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(if (default and 1 != 0 || modifier == null) Modifier else modifier) {
                content(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
