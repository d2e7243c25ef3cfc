package gradient

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Gradient brushes from color stops, as compiled composables build them. */
object Gradients {
    @JvmStatic
    fun vertical(stops: Array<Pair<Float, Color>?>): Brush = Brush.verticalGradient(*stops.filterNotNull().toTypedArray())
}
