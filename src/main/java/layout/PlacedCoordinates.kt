package layout

/** A placed layout's coordinates (androidx.compose.ui.layout.LayoutCoordinates). */
typealias PlacedCoordinates = androidx.compose.ui.layout.LayoutCoordinates
