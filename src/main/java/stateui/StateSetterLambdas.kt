package stateui

import composeruntime.MutableValue

/** Hides a dialog: sets its shown-state to false (cases 16 and 17: the two delete confirmations' cancel). */
class StateSetterLambdas(private val state: MutableValue, private val case: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
