package saveable

/** Compose's SaverScope under an invented name. */
typealias SaveScope = androidx.compose.runtime.saveable.SaverScope
