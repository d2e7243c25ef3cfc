package amen.blessed.app.messages.internal.stranger.ui

import amen.blessed.app.R
import amen.blessed.app.base.router.ConversationPageNavigation
import amen.blessed.app.messages.internal.follow.UserRow
import amen.blessed.app.messages.internal.stranger.StrangerConversationListActivity
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics2.PageRoute
import app.conversation.ConversationInfo
import app.conversation.ui.ConversationRow
import androidx.compose.runtime.currentComposer
import navigation.NavigationBuilder
import strangers.StrangerListViewModel

/** The message requests: each stranger's conversation (tap to open it) and deleting them all. */
@Composable
fun StrangerContentLambda(activity: StrangerConversationListActivity) {
    val viewModel: StrangerListViewModel by activity.viewModels()
    var confirmDelete by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(4.dp)) {
            IconButton(onClick = activity::finish) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            Text(stringResource(R.string.message_requests), style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            if (viewModel.conversations.isNotEmpty()) {
                TextButton(onClick = { confirmDelete = true }) { Text(stringResource(R.string.delete)) }
            }
        }
        if (viewModel.conversations.isEmpty()) {
            Text(
                stringResource(if (viewModel.failed.value) R.string.request_failed_retry else R.string.no_messages_yet),
                modifier = Modifier.padding(16.dp),
            )
        }
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
            items(viewModel.conversations, key = { it.conversationID }) { conversation -> StrangerConversationRow(conversation) }
        }
    }
    if (confirmDelete) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            text = { Text(stringResource(R.string.delete_all_message_requests)) },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete = false
                    viewModel.deleteAll()
                }) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = { TextButton(onClick = { confirmDelete = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/** A stranger's conversation row (name, last message, unread count); a tap opens the conversation. */
@Composable
fun StrangerConversationRow(conversation: ConversationInfo) {
    UserRow(conversation.name, conversation.lastMessage, conversation.isOfficial, onClick = {
        val userId = conversation.userId.toLongOrNull() ?: return@UserRow
        NavigationBuilder.of("ConversationPage")
            .putExtra(
                ConversationPageNavigation::class.java.name,
                ConversationPageNavigation(userId, conversation.name, conversation.faceUrl ?: "", PageRoute.MessagePage),
            )
            .navigate()
    }) {
        ConversationRow.UnreadBadge(null, conversation.unreadCount.toLong(), currentComposer, 0)
    }
}
