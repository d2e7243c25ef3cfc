package app.dispatch3

typealias UiModifier = androidx.compose.ui.Modifier
