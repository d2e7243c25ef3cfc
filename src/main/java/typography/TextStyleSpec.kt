package typography

typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
