package app.streak.compose.state

import androidx.compose.runtime.MutableState

/** A state holding one value. */
typealias ValueCell<T> = MutableState<T>

/** Sets the state to [value]. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
