package app.layout

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/** A laid-out node's coordinates. */
typealias NodeCoordinates = LayoutCoordinates

/** The node's bounds in the root's coordinates. */
fun LayoutCoordinates.rootBounds(): Rect = boundsInRoot()
