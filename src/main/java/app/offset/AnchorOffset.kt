package app.offset

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/** The guide bubble's place: just above the first gift card, whose bounds the grid records. */
class AnchorOffset(val bounds: MutableState<Rect>, val kind: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val rect = bounds.value
        return IntOffset(rect.left.toInt(), rect.top.toInt() - with(density) { 40.dp.roundToPx() })
    }
}
