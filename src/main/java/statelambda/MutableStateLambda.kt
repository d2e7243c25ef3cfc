package statelambda

import androidx.compose.runtime.MutableState

/** Sets [state] to the value it is called with. */
class MutableStateLambda(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
