package dimension

import androidx.compose.ui.unit.IntSize

typealias PixelSize = IntSize

/** The packed long the value class holds. */
val IntSize.packed: Long get() = packedValue
