package app.callbacks

import app.syvetia.state.SyveTiaAskBebeViewState

/**
 * A view state's callback as a function object; kind 19, the one constructed, hands the Ask Bebe
 * block's visibility to its state's onVisibleStateChange.
 */
class ViewStateCallbacks(private val state: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(visible: Any?): Any? {
        (state as SyveTiaAskBebeViewState).onVisibleStateChange.invoke(visible)
        return Unit
    }
}
