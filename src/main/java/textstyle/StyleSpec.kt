package textstyle

typealias StyleSpec = androidx.compose.ui.text.TextStyle
