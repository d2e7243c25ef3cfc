package app.drawing

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Drawing modifiers called the compiled way. */
object ComposeHelpers {
    /** A [width] border of the packed colour [color] in [shape]. */
    @JvmStatic
    fun borderWithColor(modifier: Modifier, width: Dp, color: Long, shape: Shape): Modifier =
        modifier.border(width, Color(color.toULong()), shape)
}
