package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush.verticalGradient over color stops built as an array of (position, Color) pairs, as the compiled cards build them. */
object GradientBrushes {
    @JvmStatic
    fun vertical(stops: Array<Pair<Any?, Any?>?>): Brush =
        Brush.verticalGradient(*stops.map { it!!.first as Float to it.second as Color }.toTypedArray())
}
