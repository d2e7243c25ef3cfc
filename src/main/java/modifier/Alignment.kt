package modifier

typealias Alignment = androidx.compose.ui.Alignment
