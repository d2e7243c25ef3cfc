package app.checkbox

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** An icon composable called the compiled way (explicit composer and changed flags). */
object CheckboxIcon {
    /** [painter] drawn in [modifier] (no modifier when bit 1 of [default] is set). */
    @JvmStatic
    fun Icon(painter: Painter, modifier: Modifier?, contentFlags: Int, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            Image(painter, null, if (default and 2 != 0 || modifier == null) Modifier else modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
