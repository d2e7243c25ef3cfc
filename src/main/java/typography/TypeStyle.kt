package typography

typealias TypeStyle = androidx.compose.ui.text.TextStyle
