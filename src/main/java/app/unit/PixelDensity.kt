package app.unit

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** The screen density. */
typealias PixelDensity = Density

/** [dp] dp in pixels. */
fun Density.toPx(dp: Float): Float = dp.dp.toPx()
