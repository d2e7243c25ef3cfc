package app.ui

/** Compose's DisposableEffectScope under an invented name. */
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
