package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Gradient brushes as compiled code builds them. */
object Gradients {
    /** A top-to-bottom gradient through the (stop, color) pairs. */
    @JvmStatic
    fun vertical(vararg colorStops: Pair<Float, Color>): Brush = Brush.verticalGradient(*colorStops)

    @JvmStatic
    @JvmName("verticalOf")
    fun vertical(colorStops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*colorStops)
}
