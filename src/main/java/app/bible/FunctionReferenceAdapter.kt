package app.bible

import amen.blessed.app.main.internal.MainActivity
import app.tabs.TabRequest

// Dispatches a bound member reference chosen by case index; every case yields Unit.
internal class FunctionReferenceAdapter(
    private val caseIndex: Int,
    private val receiver: Any
) : (Any?) -> Any? {

    /**
     * Any other caseIndex does nothing (its cases are kept out of the build). A receiver or argument of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> (receiver as BibleReaderViewModel).clearSelection()
            1 -> {
                val request = p1 as TabRequest
                val activity = receiver as MainActivity
                activity.switchTab(request, null)
            }

        }
        // Every case ends here, so callers always get Unit.
        return Unit
    }
}
