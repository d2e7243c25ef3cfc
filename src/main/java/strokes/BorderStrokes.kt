package strokes

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** BorderStroke from a packed color and a width in dp. */
object BorderStrokes {
    @JvmStatic fun create(color: Long, widthDp: Int): BorderStroke = BorderStroke(widthDp.dp, Color(color.toULong()))
}
