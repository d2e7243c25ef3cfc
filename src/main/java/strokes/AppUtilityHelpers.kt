package strokes

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** BorderStroke(width.dp, color) with a fractional width, under the name the compiled composables call. */
object AppUtilityHelpers {
    @JvmStatic fun borderStroke(color: Color, width: Float): BorderStroke = BorderStroke(width.dp, color)
}
