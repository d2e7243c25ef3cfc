package app.compose.text

/** Compose's TextStyle under another name. */
typealias TextStyle = androidx.compose.ui.text.TextStyle
