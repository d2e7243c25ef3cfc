package app.compose.state

import androidx.compose.runtime.MutableIntState

/** Sets [state] to the value it is given ([kind] tells the pickers apart: 11 year, 12 month). */
class SetIntStateLambda(private val state: MutableIntState, private val kind: Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        state.intValue = value
    }
}
