/*
 * Outlines a triangle that fills its bounds, with the base on the bottom edge and the apex at the
 * top centre; layoutDirection and density are not used.
 */
package app.dialog2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object TriangleShape: Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path();
        val height = size.height;
        val width = size.width;
        path.moveTo(0f, height);
        // For a 16 by 6 size the points are (0, 6), (8, 0) and (16, 6).
        path.lineTo(width / 2.0f, 0f);
        path.lineTo(width, height);
        path.lineTo(0f, height);
        path.close();
        return Outline.Generic(path);
    }
}
