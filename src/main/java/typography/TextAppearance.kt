package typography

/** Compose's TextStyle, under the name the compiled paywall casts to. */
typealias TextAppearance = androidx.compose.ui.text.TextStyle
