/*
 * Builds a closed path for a tab outline with straight top and bottom edges, each end cut inward
 * by a half circle whose radius is half the height.
 */
package app.prayer.ui2

import android.graphics.Path
import android.graphics.RectF
import graphics.AndroidPath
import androidx.compose.ui.graphics.Outline
import graphics.Paths
import graphics.OutlineShape as Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * [Shape] of a rectangle with a half-circle notch cut into its left and right ends.
 */
class RoundedTabShape : Shape {
    override fun createOutline(
        size: Long, // width and height packed into one long
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path: AndroidPath = Paths.create()
        // The high 32 bits hold the width's float bits and the low 32 bits the height's, so a 100
        // by 40 size gives radius 20.
        val width = java.lang.Float.intBitsToFloat((size shr 32).toInt())
        val height = java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt())
        val radius = height / 2.0f
        val nativePath: Path = path.internalPath
        path.moveTo(0.0f, 0.0f)

        // Left notch
        val left = -radius
        if (path.rectF == null) {
            path.rectF = RectF()
        }
        val leftRect = path.rectF!!
        leftRect.set(left, 0.0f, radius, height)
        // Starting at the top point (0, 0), the arc bends inward, so with height 40 the left notch
        // reaches x = 20.
        nativePath.arcTo(path.rectF!!, -90.0f, 180.0f, false)

        // Bottom edge
        path.lineTo(0.0f, height)
        path.lineTo(width, height)
        path.lineTo(width, height)

        // Right notch
        val rightStart = width - radius
        val rightEnd = radius + width
        if (path.rectF == null) {
            path.rectF = RectF()
        }
        val rightRect = path.rectF!!
        rightRect.set(rightStart, 0.0f, rightEnd, height)
        // The RectF reused from the left arc now holds the right rectangle. The arc runs from the
        // bottom right corner inward to 80 for width 100.
        nativePath.arcTo(path.rectF!!, 90.0f, 180.0f, false)

        // Top edge
        path.lineTo(width, 0.0f)
        path.lineTo(0.0f, 0.0f)

        path.close()
        return Outline.Generic(path)
    }
}
