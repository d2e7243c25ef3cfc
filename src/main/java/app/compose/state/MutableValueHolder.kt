package app.compose.state

import androidx.compose.runtime.mutableStateOf

/** A value read as Compose state, set and read through its accessors. */
class MutableValueHolder<T>(initial: T) {
    private val state = mutableStateOf(initial)
    fun getValue(): T = state.value
    fun setValue(value: T) { state.value = value }
}
