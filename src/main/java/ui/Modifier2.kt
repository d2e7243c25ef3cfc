package ui

typealias Modifier2 = androidx.compose.ui.Modifier
