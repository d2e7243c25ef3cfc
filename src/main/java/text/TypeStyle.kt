package text

typealias TypeStyle = androidx.compose.ui.text.TextStyle
