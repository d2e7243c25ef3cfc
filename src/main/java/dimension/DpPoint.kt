package dimension

import androidx.compose.ui.unit.DpOffset

typealias DpPoint = DpOffset

/** The packed long the value class holds. */
val DpOffset.packed: Long get() = packedValue
