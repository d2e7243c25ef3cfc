package app.ui

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/** Bounds of a laid-out node, as the room's popups and tips anchor to them. */
object SurfaceKt {
    /** The node's bounds in window coordinates. */
    @JvmStatic
    fun toRect(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
}
