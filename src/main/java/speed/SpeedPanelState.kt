package speed

/** The player's speed panel content (a compiled composable block) under an invented name. */
typealias SpeedPanelState = androidx.compose.runtime.internal.ComposableLambda
