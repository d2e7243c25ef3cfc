package app.outline

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** The end of a transformed draw (DrawScope.withTransform's finally). */
object StringResources {
    /** Restores [context]'s canvas as it was saved and its size to [size]. */
    @JvmStatic
    fun restoreAt(context: DrawContext, size: Size) {
        context.canvas.restore()
        context.size = size
    }
}
