package app.ui.screen

/** A compiled composable block under an invented name (as `content.ScreenContent`). */
typealias ScreenContent = androidx.compose.runtime.internal.ComposableLambda
