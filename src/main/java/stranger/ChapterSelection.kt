package stranger

import androidx.compose.runtime.State
import app.paging.LoadMore
import app.paging.StrangerItemDataHolder
import chatstate.RequestsMenuState

/**
 * The message requests as the compiled page draws them: the paged [list] (and its [loadState]),
 * the delete-all confirmation ([header]) and the page's top bar ([footer]).
 */
class ChapterSelection(
    @JvmField val list: StrangerItemDataHolder,
    @JvmField val loadState: State<LoadMore>,
    @JvmField val header: State<RequestsMenuState>,
    @JvmField val footer: State<StrangerListState>,
)
