/*
 * Provides an OutlineShape whose outline is a triangle path sized from the packed size; layout
 * direction and density are ignored.
 */
package app.comment.ui2

import androidx.compose.ui.graphics.Outline
import graphics.OutlineShape
import graphics.PathFactory
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object NodeApplier : OutlineShape {
    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = PathFactory.newPath()
        path.moveTo(0f, 0f)
        // The high 32 bits hold the width's float bits and the low 32 bits the height's; a 16 by 8
        // size yields the points (0,0), (16,0), (8,8).
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        val triangleSize = width

        // Triangle: top edge across the full width, apex at the bottom center.
        path.lineTo(triangleSize, 0f)
        path.lineTo(triangleSize / 2f, height)
        path.close()
        return Outline.Generic(path)
    }
}
