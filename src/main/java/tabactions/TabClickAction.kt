package tabactions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pager.PageState

/** A tab's click: the pager scrolls to the tab's [position]. */
class TabClickAction(
    private val scope: CoroutineScope,
    private val pageState: PageState,
    private val position: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { pageState.pagerState.animateScrollToPage(position) }
    }
}
