package text

/** A text style (androidx.compose.ui.text.TextStyle). */
typealias TextStyleValue = androidx.compose.ui.text.TextStyle
