package playerstate

/** The player's panel content (a compiled composable block) under an invented name. */
typealias PlayerPanelState = androidx.compose.runtime.internal.ComposableLambda
