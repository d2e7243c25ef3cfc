/*
 * Bundles the messages screen's state holders and callbacks. The list, tabs and state fields are
 * live Compose objects, so the UI follows their changes without a new instance.
 */
package app.ads

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.conversation.ConversationInfo
import app.state.ConversationOptionsViewState

/**
 * refresh suspends, so the caller can wait for the reload to finish.
 */
data class MessagesViewState(
    val lazyListState: LazyListState, val conversationStateList: SnapshotStateList<ConversationInfo>, // 会话列表
    val blockUserIDList: SnapshotStateList<String>, val loadState: State<LoadState>, val tabs: SnapshotStateList<MessagesTopTab>,
    val conversationOptionsDialogViewState: State<ConversationOptionsViewState>, val showConversationOperationDialog: (ConversationInfo) -> Unit, val onConversationItemClick: (ConversationInfo) -> Unit,
    val onClickSettings: () -> Unit, val refresh: suspend () -> Unit, val loadMore: () -> Unit, val retry: () -> Unit,
)
