package screens

import androidx.compose.ui.layout.Placeable

/** One measure pass of a lazy layout: its measured items, if any were measured. */
class MeasuredLayout(val placeables: MeasuredItems?)

/** Measured items; a size is packed with the width in the high 32 bits and the height in the low 32 bits. */
class MeasuredItems(val items: List<Placeable>) {
    fun count(): Int = items.size

    fun sizeAt(index: Int): Long = (items[index].width.toLong() shl 32) or (items[index].height.toLong() and 0xffffffffL)
}
