package app.blessing.tasks

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import u5d9u1d4e.u2bd_2

/** A two-state icon called the compiled way (explicit composer and changed flags); ActionFunction kind 0 restarts it. */
object CheckboxIcon {
    /** [content] while [checked], else [secondContent], in [modifier]. */
    @JvmStatic
    fun Content(modifier: Modifier, checked: Boolean, content: u2bd_2, secondContent: u2bd_2, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(modifier) { (if (checked) content else secondContent).invoke(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
