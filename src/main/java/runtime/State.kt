package runtime

typealias State<T> = androidx.compose.runtime.State<T>

/** The state's value, as compiled code calls the getter. */
fun <T> State<T>.getValue(): T = value
