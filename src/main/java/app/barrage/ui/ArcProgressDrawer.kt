/*
 * Draws the wrapped content, then strokes a circular arc over it that shrinks clockwise toward the
 * top as progress rises, sized to the shorter side of the draw area.
 */
package app.barrage.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class ArcProgressDrawer(val color: Color, val strokeWidth: Dp, val progress: Float) : (ContentDrawScope) -> Unit {

    override fun invoke(p1: ContentDrawScope) {
        val dr = p1
        dr.drawContent()

        val strokeWidthPx = with(dr) { strokeWidth.toPx() }
        // Insetting by half the stroke keeps the whole stroke inside the bounds.
        val offset = strokeWidthPx / 2f
        val arcDiameter = dr.size.minDimension - strokeWidthPx
        val size = Size(arcDiameter, arcDiameter)

        // Progress 0.25 gives start 0° and sweep 270°, running from the right round to the top; 0
        // draws a full ring, 1 draws nothing, and above 1 the negative sweep gets 360° added.
        val startAngle = -90f + 360f * progress
        val sweepAngle = 270f - startAngle

        val actualStartAngle = if (sweepAngle < 0) 360f + sweepAngle else sweepAngle

        dr.drawArc(
            color = color,
            startAngle = startAngle,  // 扇形起始角度，0°在右边
            sweepAngle = actualStartAngle,
            useCenter = false,
            topLeft = Offset(offset, offset),
            size = size,
            style = Stroke(
                strokeWidthPx
            ),
        )
    }
}
