/*
 * Converts a density into an integer pixel position from the bounds: x centres a span offsetX dp
 * wide inside the bounds' width, and y sits offsetY dp plus one more dp above their top.
 */
package app.donation2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.util.UiHelpers

class CenteredOffset(
    val bounds: Rect,
    val offsetX: Float,
    val offsetY: Float,
) : Function1<Density, IntOffset> {

    override fun invoke(density: Density): IntOffset {
        val rect = bounds
        val left = rect.left
        val top = rect.top
        // Horizontally centered over the bounds, placed just above their top edge.
        val x = UiHelpers.roundFloatToInt((rect.right - left - with(density) { offsetX.dp.toPx() }) / 2.0f + left)
        // Worked example at density 2: top 500 and offsetY 10 give 500 - 20 - 2 = 478.
        val y = UiHelpers.roundFloatToInt(top - with(density) { offsetY.dp.toPx() }) - with(density) { 1.dp.roundToPx() }
        return IntOffset(x, y)
    }
}
