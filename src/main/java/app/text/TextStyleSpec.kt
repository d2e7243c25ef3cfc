package app.text

/** Compose's TextStyle under this name. */
typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
