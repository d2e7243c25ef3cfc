package effects

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.explore.EventsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A pager's sync effect, run as a LaunchedEffect block (scope, continuation). Kind 5: the events
 * page keeps the page shown as the view model's selected tab.
 */
class PagerSyncEffect(
    private val state: EventsViewModel,
    private val pagerState: PagerState,
    completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val run: suspend () -> Unit = {
            snapshotFlow { pagerState.currentPage }.collect { state.uiState.selectedTab.intValue = it }
        }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
