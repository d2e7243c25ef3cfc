package app.text

/** androidx.compose.ui.text.TextStyle under an invented name. */
typealias TextStyle = androidx.compose.ui.text.TextStyle
