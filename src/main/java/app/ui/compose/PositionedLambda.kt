package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import geometry.PackedSize

/** Puts a placed node's size into [state] as a PackedSize (the message menu's size, which lifts its popup); [kind] is its case. */
class PositionedLambda(private val state: MutableState<*>, private val kind: Int) : (LayoutCoordinates) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: LayoutCoordinates) {
        val size = coordinates.size
        (state as MutableState<Any?>).value = PackedSize((size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL))
    }
}
