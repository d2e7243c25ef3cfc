/*
 * Supplies a Compose Shape chosen by an integer variant. createOutline builds the outline from the
 * size alone, ignoring layout direction and density. toString gives a name only for variant 1.
 */
package app.donation2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Variant 0 is a downward-pointing triangle; other variants fill the whole bounds.
class ShapeOutline(
    val variant: Int,
) : Shape {

    override fun toString(): String {
        return when (variant) {
            1 -> "RectangleShape"
            else -> super.toString()
        }
    }

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        return when (variant) {
            0 -> {
                val path = Path()
                // Example: size 40 by 20 gives corners (0,0), (20,20) and (40,0), so the apex sits
                // at the bottom centre.
                path.moveTo(0.0f, 0.0f)
                val width = size.width
                path.lineTo(width / 2.0f, size.height)
                path.lineTo(width, 0.0f)
                path.lineTo(0.0f, 0.0f)
                path.close()
                Outline.Generic(path)
            }
            else -> Outline.Rectangle(Rect(Offset.Zero, size))
        }
    }
}
