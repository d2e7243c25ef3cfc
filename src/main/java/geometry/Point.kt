package geometry

import androidx.compose.ui.geometry.Offset

typealias Point = Offset

/** The packed long the value class holds. */
val Offset.packed: Long get() = packedValue
