package runtime

/** Compose's DisposableEffectScope under the name the effect lambdas use. */
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
