package graphics

import androidx.compose.ui.graphics.RectangleShape

/** Compose shapes under the names the drawing code uses (sizes in dp). */
object Shapes {
    @JvmField val RectangleShape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val rectangle = RectangleShape
}
