/*
 * Casts its argument to a DrawScope and calls drawDirectionalBar with the fill colour at width 1,
 * then again with the border colour, but only when borderWidth is positive.
 */
package app.dialog2

import androidx.compose.ui.graphics.drawscope.DrawScope

class BorderedCircleDraw(
    private val fillColor: Long,
    private val borderWidth: Float,
    private val borderColor: Long
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val scope = p1 as DrawScope
        // Height of the canvas
        val radius = scope.size.height
        drawDirectionalBar(scope, 1.0f, fillColor, radius)
        if (borderWidth > 0f) {
            drawDirectionalBar(scope, borderWidth, borderColor, radius)
        }
    }
}
