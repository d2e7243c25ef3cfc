package text

/** A text style. */
typealias TextStyleHolder = androidx.compose.ui.text.TextStyle
