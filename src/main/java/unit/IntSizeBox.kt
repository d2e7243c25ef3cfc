package unit

import androidx.compose.ui.unit.IntSize

/** The IntSize of a packed width (high 32 bits) and height (low 32 bits). */
fun IntSizeBox(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())
