package composer

/** Compose's State, under the name compiled code uses. */
typealias ComposeState = androidx.compose.runtime.State<*>
