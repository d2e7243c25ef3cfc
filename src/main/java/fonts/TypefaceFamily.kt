package fonts

/** Compose's FontFamily under an invented name. */
typealias TypefaceFamily = androidx.compose.ui.text.font.FontFamily
