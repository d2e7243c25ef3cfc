package style

typealias TextAppearance = androidx.compose.ui.text.TextStyle
