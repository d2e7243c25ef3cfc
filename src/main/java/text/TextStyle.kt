package text

typealias TextStyle = androidx.compose.ui.text.TextStyle
