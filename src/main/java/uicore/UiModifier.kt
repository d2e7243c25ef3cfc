package uicore

typealias UiModifier = androidx.compose.ui.Modifier
