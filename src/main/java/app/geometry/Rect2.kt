package app.geometry

// androidx.compose.ui.geometry.Rect under an invented name.
typealias Rect2 = androidx.compose.ui.geometry.Rect
