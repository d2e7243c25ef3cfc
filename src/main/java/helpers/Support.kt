package helpers

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Small helpers of the compiled animation lambdas. */
object Support {
    /** [value] divided by [divisor] (a full size to the offset of a slide). */
    @JvmStatic
    fun mapIndex(divisor: Int, value: Int?): Int = value!! / divisor

    /** Ends a transformed draw as DrawScope.withTransform does: restores the canvas and puts back the size saved before it. */
    @JvmStatic
    fun restoreDraw(drawContext: DrawContext, savedSize: Size) {
        drawContext.canvas.restore()
        drawContext.size = savedSize
    }
}
