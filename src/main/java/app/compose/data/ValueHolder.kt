package app.compose.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Holds a value and whether it is shown ([state]); reset drops the value. */
class ValueHolder {
    var value: Any? = null

    @JvmField
    val state: MutableState<Boolean> = mutableStateOf(false)

    fun reset() {
        value = null
    }
}
