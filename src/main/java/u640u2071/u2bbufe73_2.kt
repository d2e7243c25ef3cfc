package u640u2071

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/** R8-merged holder of Compose UI layout-coordinates functions. */
object u2bbufe73_2 {
    /** LayoutCoordinates.boundsInRoot() */
    @JvmStatic
    fun ˉ(coordinates: LayoutCoordinates): Rect = coordinates.boundsInRoot()
}
