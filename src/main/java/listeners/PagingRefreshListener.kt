package listeners

import androidx.compose.runtime.DisposableEffectResult
import androidx.paging.compose.LazyPagingItems
import registry.ListenerRegistry

/** Reloads [pagingItems] from the first page when invoked ([kind] 0 the comment list, 1 the balance list). */
class PagingRefreshListener(private val pagingItems: LazyPagingItems<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        pagingItems.refresh()
    }
}

/** Removes [listener] from [ListenerRegistry] when the list leaves the composition. */
class ListenerDisposal(private val listener: Any, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        ListenerRegistry.unregister(listener)
    }
}
