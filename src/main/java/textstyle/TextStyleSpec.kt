package textstyle

typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
