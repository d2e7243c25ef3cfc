package typeface

/** A text style (weight and font) of the app's typography. */
typealias TextWeight = androidx.compose.ui.text.TextStyle
