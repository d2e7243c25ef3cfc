package popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/** Compose Popup called the compiled way: offset is the packed IntOffset (x in the high 32 bits, y in the low). */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
object PopupHost {
    @JvmStatic fun show(
        alignment: Alignment, offset: Long, onDismissRequest: () -> Unit, properties: PopupProperties, content: Any,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Popup(alignment, IntOffset((offset shr 32).toInt(), offset.toInt()), onDismissRequest, properties) {
                (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
