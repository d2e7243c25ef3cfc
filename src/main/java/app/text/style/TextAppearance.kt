package app.text.style

/** androidx.compose.ui.text.TextStyle under an invented name. */
typealias TextAppearance = androidx.compose.ui.text.TextStyle
