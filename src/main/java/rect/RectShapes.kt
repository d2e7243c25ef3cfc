package rect

import androidx.compose.ui.graphics.RectangleShape

/** Compose shapes under the names the drawing code uses (sizes in dp). */
object RectShapes {
    @JvmField val rectangle = RectangleShape
}
