package modifiers

typealias Modifier2 = androidx.compose.ui.Modifier
