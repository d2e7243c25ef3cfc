package app.drawables

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Strikes through the area: a [width] px line of [color] across its middle (kind 1, the old price). */
class LineDrawLambda(private val width: Float, private val kind: Int, private val color: Color) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as DrawScope
        val y = draw.size.height / 2f
        draw.drawLine(color, Offset(0f, y), Offset(draw.size.width, y), width)
    }
}
