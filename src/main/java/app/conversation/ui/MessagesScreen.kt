package app.conversation.ui

import amen.blessed.app.R
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ads.BlessingMessage
import app.ads.LoadState
import app.conversation.ConversationInfo
import java.text.DateFormat
import java.util.Date

/**
 * The main page's Messages tab: the likes, new followers and replies entries with their counts,
 * the conversations (message requests as one entry; tap to open, long-press for pin and delete),
 * and the message settings.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessagesScreen(viewModel: BlessingMessage) {
    val state = viewModel.uiState.value
    val loadState = state.loadState.value
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            Text(stringResource(R.string.messages_title), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            IconButton(onClick = state.onClickSettings) {
                Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.message_settings))
            }
        }
        Row(horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            for (tab in state.tabs) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.combinedClickable(onClick = tab.onClick),
                ) {
                    Box {
                        Image(painterResource(tab.iconRes), contentDescription = null, modifier = Modifier.size(48.dp))
                        ConversationRow.UnreadBadge(Modifier.align(Alignment.TopEnd), (tab.count.value as? Number)?.toLong() ?: 0L, currentComposer, 0)
                    }
                    Text(stringResource(tab.nameRes), style = MaterialTheme.typography.labelMedium)
                }
            }
        }
        LazyColumn(state = state.lazyListState, modifier = Modifier.weight(1f).fillMaxWidth()) {
            items(state.conversationStateList, key = { it.conversationID }) { conversation ->
                ConversationItem(
                    conversation,
                    blocked = conversation.userId in state.blockUserIDList,
                    onClick = { state.onConversationItemClick(conversation) },
                    onLongClick = { state.showConversationOperationDialog(conversation) },
                )
            }
            if (state.conversationStateList.isEmpty()) {
                when (loadState) {
                    LoadState.Failed -> item { EmptyInboxContent(0) { state.refresh() }.invoke(this) }
                    LoadState.NoMore, LoadState.MoreAvailable -> item { EmptyInboxContent(1) { state.refresh() }.invoke(this) }
                    else -> {}
                }
            } else if (loadState == LoadState.LoadMoreFailed) {
                item {
                    TextButton(onClick = state.retry, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.retry)) }
                }
            }
        }
    }
    // The next page loads when the last conversation comes into view.
    val lastVisible = state.lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
    LaunchedEffect(lastVisible, state.conversationStateList.size, loadState) {
        if (loadState == LoadState.MoreAvailable && lastVisible != null && lastVisible >= state.conversationStateList.size - 1) {
            state.loadMore()
        }
    }
    OptionsDialog(viewModel)
    ConversationRow.ConversationScreen(viewModel.settingsFlag.value, currentComposer, 0)
}

/** One conversation: the other user's initial, name, last message, time and unread count. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ConversationItem(conversation: ConversationInfo, blocked: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .background(if (conversation.isPinned) MaterialTheme.colorScheme.surfaceVariant else MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp, vertical = 10.dp),
    ) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.size(48.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape)) {
            Text(conversation.name.take(1).uppercase(), color = MaterialTheme.colorScheme.onPrimaryContainer)
        }
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            val name = if (conversation.isGroup()) stringResource(R.string.message_requests) else conversation.name
            Text(
                if (conversation.isOfficial) name + " · " + stringResource(R.string.official_account) else name,
                style = MaterialTheme.typography.titleSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                if (blocked) stringResource(R.string.block) else conversation.lastMessage,
                style = MaterialTheme.typography.bodySmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Column(horizontalAlignment = Alignment.End) {
            if (conversation.timestamp > 0) {
                Text(DateFormat.getDateInstance(DateFormat.SHORT).format(Date(conversation.timestamp)), style = MaterialTheme.typography.labelSmall)
            }
            ConversationRow.UnreadBadge(null, conversation.unreadCount.toLong(), currentComposer, 0)
        }
    }
}

/** Pin or delete the long-pressed conversation. */
@Composable
private fun OptionsDialog(viewModel: BlessingMessage) {
    val options = viewModel.uiState.value.conversationOptionsDialogViewState.value
    val conversation = options.conversation
    if (!options.isShow || conversation == null) return
    AlertDialog(
        onDismissRequest = options.onDismissRequest,
        text = { Text(if (conversation.isGroup()) stringResource(R.string.message_requests) else conversation.name) },
        confirmButton = {
            TextButton(onClick = {
                options.onDeleteClick(conversation)
                viewModel.deleteConversation(conversation)
            }) { Text(stringResource(R.string.delete)) }
        },
        dismissButton = {
            if (options.pinEnabled && !conversation.isGroup()) {
                TextButton(onClick = {
                    options.onPinClick(conversation)
                    viewModel.pinConversation(conversation)
                }) { Text(stringResource(if (conversation.isPinned) R.string.unpin else R.string.pin)) }
            }
        },
    )
}
