package lambdas

import androidx.compose.runtime.MutableState

/** Sets an expanded flag: kind 12 expands; 10 (back) and 11 (collapse) collapse. */
class StateToggleLambda(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = kind == 12
    }
}
