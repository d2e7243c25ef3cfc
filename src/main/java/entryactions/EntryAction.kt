package entryactions

import entries.EntryListState
import entries.ListEntry

/** An entry's action: [listState] takes [index] as the entry acted on. */
class EntryAction(val listState: EntryListState, val index: Int, val entry: ListEntry?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        listState.selectedIndex.intValue = index
        return Unit
    }
}
