package style

typealias TextLook = androidx.compose.ui.text.TextStyle
