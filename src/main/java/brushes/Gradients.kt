package brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Gradient brushes as compiled code builds them (an array of stops that it has filled). */
object Gradients {
    /** A top-to-bottom gradient through the (stop, color) pairs. */
    @JvmStatic
    fun vertical(colorStops: Array<Pair<Float, Color>?>): Brush = Brush.verticalGradient(*colorStops.requireNoNulls())
}
