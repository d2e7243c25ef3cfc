/*
 * Two forwarders to Modifier.border: one takes a brush and a Dp width, and the other takes a solid
 * colour and a plain float width.
 */
package outlines

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Modifier.border called the compiled way. */
object Outlines {
    @JvmStatic fun outline(modifier: Modifier, width: Dp, brush: Brush, shape: Shape): Modifier =
        modifier.border(width, brush, shape)

    /**
     * The float is turned into dp before the call, so 1.5f becomes 1.5.dp.
     */
    @JvmStatic fun outlineColored(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier =
        modifier.border(width.dp, color, shape)
}
