package u5d9u2cb

/** R8 name of Compose MutableState, read and written through value (Any?: Java files name it raw). */
typealias u2bcu5d9_2 = androidx.compose.runtime.MutableState<Any?>
