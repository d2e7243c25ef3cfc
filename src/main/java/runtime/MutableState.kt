package runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** value = [value], as compiled code calls the setter. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
