package app.chat.conversation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.chat.conversation.AggregatedMessage as AggregatedMessageState
import chat.ChatMessage as MessageState
import u5d9u2cb.u2bcu1d54_2

/**
 * Screen state for one conversation plus its user actions as callbacks. The messages sit in
 * snapshot lists so Compose picks up items being added or removed without replacing the list.
 */
data class ConversationViewState(
    val pageState: u2bcu1d54_2,
    val lazyListState: u2bcu1d54_2,
    val greetTag: u2bcu1d54_2,
    val deactivatedState: u2bcu1d54_2,
    val officialStatus: u2bcu1d54_2,
    val otherSideUserInfoViewState: u2bcu1d54_2,
    val messagesTextFieldViewState: u2bcu1d54_2,
    val aggregatedMessageStateList: SnapshotStateList<AggregatedMessageState>,
    val messageStateList: SnapshotStateList<MessageState>,
    val loadState: u2bcu1d54_2,
    val valueState: u2bcu1d54_2,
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
    val newMessageCountState: u2bcu1d54_2,
    val scrollToLatestState: u2bcu1d54_2,
)
