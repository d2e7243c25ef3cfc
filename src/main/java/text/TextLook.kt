package text

typealias TextLook = androidx.compose.ui.text.TextStyle
