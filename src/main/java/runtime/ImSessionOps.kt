package runtime

/** An object told when a composition remembers or forgets it (Compose's RememberObserver). */
typealias ImSessionOps = androidx.compose.runtime.RememberObserver
