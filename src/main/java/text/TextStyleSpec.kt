package text

typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
