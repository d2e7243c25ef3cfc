package modifier

typealias Modifier = androidx.compose.ui.Modifier
