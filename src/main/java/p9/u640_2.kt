package p9

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * ـ (U+0640): the arguments of a horizontal drag gesture as R8 left them in `app.dialog2.DragOffsetHandler`
 * (Compose's detectHorizontalDragGestures inlined there): start, drag, end and cancel handlers; the
 * continuation slot is unused and [kind] names the caller's variant. `app.dialog2.HorizontalDrag.detect` runs it.
 */
@Suppress("UNCHECKED_CAST")
class u640_2(
    onDragStart: Any?,
    onDrag: Any?,
    onDragEnd: Any?,
    onDragCancel: Any?,
    continuation: Any?,
    @JvmField val kind: Int,
) {
    @JvmField val onDragStart = onDragStart as (Offset) -> Unit
    @JvmField val onDrag = onDrag as (PointerInputChange, Float) -> Unit
    @JvmField val onDragEnd = onDragEnd as () -> Unit
    @JvmField val onDragCancel = onDragCancel as () -> Unit
}
