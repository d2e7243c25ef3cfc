package app.range

typealias TextStyle = androidx.compose.ui.text.TextStyle
