package ui

typealias UiModifier = androidx.compose.ui.Modifier
