package strokes

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** BorderStroke(width.dp, color) under the name the compiled composables call. */
object StrokeFactory {
    @JvmStatic fun create(color: Color, width: Int): BorderStroke = BorderStroke(width.dp, color)
}
