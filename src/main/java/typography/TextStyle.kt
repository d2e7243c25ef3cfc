package typography

typealias TextStyle = androidx.compose.ui.text.TextStyle
