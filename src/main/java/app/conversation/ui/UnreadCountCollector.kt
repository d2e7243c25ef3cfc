package app.conversation.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that, for every emitted list, passes the index of the first visible
 * list item (or 0 when none is visible) downstream.
 */
class UnreadCountCollector(
    val mode: Int,
    val downstream: FlowCollector<Int>,
    val stateHolder: State<LazyListState>,
) : FlowCollector<List<*>> {
    /**
     * The list's contents are ignored; each emission only triggers reading the current first
     * visible index.
     */
    override suspend fun emit(value: List<*>) {
        val firstVisible = stateHolder.value.layoutInfo
            .visibleItemsInfo
            .firstOrNull()
        // An empty viewport also yields 0, indistinguishable from index 0.
        val total = firstVisible?.index ?: 0
        downstream.emit(total)
    }
}
