package app.dialog2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws the round end mark of BorderedCircleDraw: a circle whose diameter is [size]. A width of 1 fills it,
 * any other width strokes its outline with that width (the border drawn over the fill).
 */
fun drawDirectionalBar(scope: DrawScope, width: Float, color: Long, size: Float) {
    val style = if (width == 1.0f) Fill else Stroke(width)
    scope.drawCircle(Color(color.toULong()), radius = size / 2f, style = style)
}
