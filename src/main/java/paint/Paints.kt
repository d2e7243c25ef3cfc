package paint

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Shapes and colors under the names the compiled code reads. */
object Paints {
    @JvmField val RECTANGLE: Shape = RectangleShape

    /** Color(argb) from a 0xAARRGGBB long */
    @JvmStatic fun colorOf(argb: Long): Color = Color(argb)
}
