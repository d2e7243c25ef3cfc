package app.compose.text

/** Compose's TextStyle under the name these callers import. */
typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
