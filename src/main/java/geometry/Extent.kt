package geometry

import androidx.compose.ui.geometry.Size

typealias Extent = Size

/** The packed long the value class holds. */
val Size.packed: Long get() = packedValue
