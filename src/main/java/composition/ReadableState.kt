package composition

/** Compose's State under the name the compiled state reads use. */
typealias ReadableState<T> = androidx.compose.runtime.State<T>
