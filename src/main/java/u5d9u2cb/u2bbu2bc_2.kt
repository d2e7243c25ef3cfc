package u5d9u2cb

/** R8 name of Compose MutableState, read and written through value (Any?: Java files name it raw). */
typealias u2bbu2bc_2 = androidx.compose.runtime.MutableState<Any?>
