package app.graphics

// androidx.compose.ui.geometry.Rect under an invented name.
typealias Rect = androidx.compose.ui.geometry.Rect
