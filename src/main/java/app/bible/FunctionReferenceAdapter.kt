package app.bible

import amen.blessed.app.main.internal.MainActivity
import maintab.MainTab as TabRequest
import app.changes.ChangeList
import app.events.ChangeEvent
import app.prayer.blessing.BlessingViewModel
import app.selection.IndexEvent

// Dispatches a bound member reference chosen by case index; every case yields Unit.
internal class FunctionReferenceAdapter(
    private val caseIndex: Int,
    private val receiver: Any
) : (Any?) -> Any? {

    /**
     * Any other caseIndex applies a list change. A receiver or argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> (receiver as BibleReaderViewModel).clearSelection()
            1 -> {
                val request = p1 as TabRequest
                val activity = receiver as MainActivity
                activity.switchTab(request, null)
            }

            2 -> {
                val event = p1 as IndexEvent
                val viewModel = receiver as BlessingViewModel
                viewModel.selectIndex(event.index)
            }

            else -> (receiver as ChangeList).applyChange(p1 as ChangeEvent)
        }
        // Every case ends here, so callers always get Unit.
        return Unit
    }
}
