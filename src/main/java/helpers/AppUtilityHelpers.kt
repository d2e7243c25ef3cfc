package helpers

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Compose helpers the compiled screens call; other callers add their members here. */
object AppUtilityHelpers {
    /** A solid border of [width] dp in [color]. */
    @JvmStatic
    fun borderStroke(color: Color, width: Float): BorderStroke = BorderStroke(width.dp, color)
}
