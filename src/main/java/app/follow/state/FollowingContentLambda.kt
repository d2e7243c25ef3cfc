package app.follow.state

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.paging.PagingData
import app.callback.Callback
import app.dispatch8.CallbackDispatcher
import app.follow.state.ScreenItem as ProfileCardNode
import kotlinx.coroutines.flow.Flow

/**
 * A follow list as its page shows it: the scroll position, the paged rows, whether the rows offer
 * "follow back", what a row's follow button does ([onItemClick] with the row and its label) and what a
 * tap on the user does ([onItemAction] with the row).
 */
class FollowingContentLambda(
    @JvmField val listState: LazyListState,
    @JvmField val pagingFlow: Flow<PagingData<ProfileCardNode>>,
    @JvmField val editMode: State<Boolean>,
    @JvmField val onItemClick: CallbackDispatcher,
    @JvmField val onItemAction: Callback,
)
