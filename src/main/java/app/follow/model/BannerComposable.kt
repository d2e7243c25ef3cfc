package app.follow.model

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.PagingData
import app.callback.Callback
import app.dispatch8.CallbackDispatcher
import kotlinx.coroutines.flow.Flow
import app.follow.state.FollowingState as UserListNode

/**
 * The new-followers list as its page shows it: the scroll position, the paged rows, what a row's
 * "follow back" button does ([onFollowBack] with the row and whether it is followed already) and
 * what a tap on the row does ([onUser] with the row); [lifecycleOwner] takes the page's lifecycle events.
 */
class BannerComposable(
    @JvmField val listState: LazyListState,
    @JvmField val pagingFlow: Flow<PagingData<UserListNode>>,
    @JvmField val onFollowBack: (UserListNode, Boolean) -> Unit,
    @JvmField val onUser: Callback,
    @JvmField val lifecycleOwner: CallbackDispatcher,
)
