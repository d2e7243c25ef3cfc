package requests

import runtimestate.SharedState

/** Stores the option it is called with as [state]'s choice. */
class IndexedStateLambda(private val kind: Int, private val state: SharedState) : (Any?) -> Unit {
    override fun invoke(option: Any?) {
        state.selected.value = option
    }
}
