/*
 * Forwards two composable entry points, one to ChatScreen with the list and its callbacks and one
 * to BlankState with the unfollow dialog state, adding no logic.
 */
package app.dispatch5

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.navigation.RemindDialogState
import app.navigation.UpcomingLiveDetailUnfollowUserDialogViewState

/** The upcoming live detail's list and unfollow page (ImSessionApi.kt), under the names analytics.AudienceScreen calls. */
object PagedListContent {
    /**
     * The unchecked cast changes only the static element type, so a list of any element type is
     * passed on as is.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun render(
        remindState: RemindDialogState,
        listState: LazyListState,
        listVh: MutableState<Boolean>,
        items: SnapshotStateList<*>,
        onRefresh: () -> Unit,
        onLoadMore: () -> Unit,
    ) = ChatScreen(remindState, listState, listVh, items as SnapshotStateList<Any>, onRefresh, onLoadMore)

    @Composable
    fun renderUnfollow(state: UpcomingLiveDetailUnfollowUserDialogViewState) = BlankState(state)
}
