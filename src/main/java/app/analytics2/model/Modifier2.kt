package app.analytics2.model

typealias Modifier2 = androidx.compose.ui.Modifier
