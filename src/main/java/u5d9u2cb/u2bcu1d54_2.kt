package u5d9u2cb

/** R8 name of Compose State, read through value (Any?: Java files name it raw). */
typealias u2bcu1d54_2 = androidx.compose.runtime.State<Any?>
