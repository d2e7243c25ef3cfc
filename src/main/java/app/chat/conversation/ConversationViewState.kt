/*
 * Bundles the observable state a conversation screen reads with the callbacks it invokes for
 * loading, paging, typing, sending, navigation and per-message actions. Each State field holds an
 * untyped value, so readers must cast to the type they expect.
 */
package app.chat.conversation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.chat.conversation.AggregatedMessage as AggregatedMessageState
import chat.ChatMessage as MessageState
import androidx.compose.runtime.State

/**
 * The two message collections are SnapshotStateLists. Compose therefore observes their own adds
 * and removals without this object being replaced.
 */
data class ConversationViewState(
    val pageState: State<Any?>,
    val lazyListState: State<Any?>,
    val greetTag: State<Any?>,
    val deactivatedState: State<Any?>,
    val officialStatus: State<Any?>,
    val otherSideUserInfoViewState: State<Any?>,
    val messagesTextFieldViewState: State<Any?>,
    val aggregatedMessageStateList: SnapshotStateList<AggregatedMessageState>,
    val messageStateList: SnapshotStateList<MessageState>,
    val loadState: State<Any?>,
    val valueState: State<Any?>,
    val refresh: () -> Unit,
    val loadMore: () -> Unit,
    val retry: () -> Unit,
    val onValueChange: (String) -> Unit,
    val sendTextMessage: () -> Unit,
    val navToChatSettings: () -> Unit,
    val onUserFaceClick: (String) -> Unit,
    val onCopyMessageClick: (String) -> Unit,
    val onDeleteMessageClick: (String) -> Unit,
    val onReportMessageClick: (String) -> Unit,
    val onRetrySendMessageClick: (String) -> Unit,
    val newMessageCountState: State<Any?>,
    val scrollToLatestState: State<Any?>,
)
