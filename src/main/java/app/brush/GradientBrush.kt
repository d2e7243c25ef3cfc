package app.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Compose's gradient brushes under the name the compiled code calls. */
object GradientBrush {
    /** Brush.verticalGradient(colorStops): each stop a pair of its position (0..1) and its Color */
    @JvmStatic fun vertical(colorStops: Array<out Pair<Any?, Any?>?>): Brush =
        Brush.verticalGradient(
            *colorStops.filterNotNull().map { (it.first as Number).toFloat() to it.second as Color }.toTypedArray()
        )
}
