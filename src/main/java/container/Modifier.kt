package container

typealias Modifier = androidx.compose.ui.Modifier
