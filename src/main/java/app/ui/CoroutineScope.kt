package app.ui

/** Compose's LayoutCoordinates under an invented name. */
typealias CoroutineScope = androidx.compose.ui.layout.LayoutCoordinates
