package saveable

/** Compose's Saver under an invented name (used without type arguments). */
typealias ValueSaver = androidx.compose.runtime.saveable.Saver<Any?, Any>
