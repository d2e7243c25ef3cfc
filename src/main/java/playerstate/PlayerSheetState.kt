package playerstate

/** The player's sheet content (a compiled composable block) under an invented name. */
typealias PlayerSheetState = androidx.compose.runtime.internal.ComposableLambda
