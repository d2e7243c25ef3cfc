package text

typealias AppTextStyle = androidx.compose.ui.text.TextStyle
