package app.ui

/** Compose's Modifier (and its empty companion), under the name the compiled paywall rows import. */
typealias Modifier = androidx.compose.ui.Modifier
