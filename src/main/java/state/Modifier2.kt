package state

typealias Modifier2 = androidx.compose.ui.Modifier
