package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Shapes under the name the compiled backgrounds use: Rectangle is Compose's RectangleShape. */
object ColorPalette {
    @JvmField
    val Rectangle: Shape = RectangleShape
}
