package dimension

import androidx.compose.ui.unit.IntOffset

typealias PixelOffset = IntOffset

/** The packed long the value class holds. */
val IntOffset.packed: Long get() = packedValue
