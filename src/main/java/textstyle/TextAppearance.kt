package textstyle

typealias TextAppearance = androidx.compose.ui.text.TextStyle
