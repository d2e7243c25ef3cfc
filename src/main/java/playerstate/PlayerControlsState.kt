package playerstate

/** The player's controls content (a compiled composable block) under an invented name. */
typealias PlayerControlsState = androidx.compose.runtime.internal.ComposableLambda
