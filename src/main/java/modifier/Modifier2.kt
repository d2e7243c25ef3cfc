package modifier

typealias Modifier2 = androidx.compose.ui.Modifier
