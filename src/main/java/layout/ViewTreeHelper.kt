package layout

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

/** The root of a layout's coordinate tree (androidx.compose.ui.layout.findRootCoordinates). */
object ViewTreeHelper {
    @JvmStatic
    fun findRoot(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()
}
