package amen.blessed.app.messages.internal.conversation

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.chat.ui.ConversationContentLambda
import app.ui.compose.ComposeLambdaWrapper
import mutable.ComposeLambdaFactory
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat.conversation.LoadState
import chat.ChatMessage
import chat.ChatViewModel
import chat.FailedMessage
import java.text.DateFormat
import java.util.Date

/**
 * The one-to-one chat as the first commit draws it (ConversationContentLambda block 0): its top bar
 * (ComposeLambdaWrapper case 11: back, the other user, settings), the messages grouped by minute
 * (newest at the bottom; scrolling up loads older ones), the input field, and the delete and report
 * dialogs.
 */
@Composable
fun ConversationScreen(viewModel: ChatViewModel, @Suppress("UNUSED_PARAMETER") onBackClick: () -> Unit) {
    val state = viewModel.uiState.value
    val activity = LocalContext.current as? ConversationActivity
    val keyboard = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    val composer = currentComposer
    val topBar = ComposeLambdaFactory.rememberComposableLambda(-1, ComposeLambdaWrapper(state, activity, keyboard, scope, 11), composer)
    val messages = ComposeLambdaFactory.rememberComposableLambda(-2, @Composable { MessageList(viewModel) }, composer)
    val input = ComposeLambdaFactory.rememberComposableLambda(-3, @Composable { MessageInput(viewModel) }, composer)
    val overlay = ComposeLambdaFactory.rememberComposableLambda(-4, @Composable {
        DeleteDialog(viewModel)
        ReportDialog(viewModel)
    }, composer)
    ConversationContentLambda(Modifier.fillMaxSize().safeDrawingPadding(), state, topBar, messages, input, overlay, 0, 0).invoke(composer, 0)
}

/** The messages, grouped by minute (newest at the bottom); older ones load when the oldest shown comes into view. */
@Composable
private fun MessageList(viewModel: ChatViewModel) {
    val groups = viewModel.messageState.displayItems
    val listState = viewModel.serverVersion.value
    Column(modifier = Modifier.fillMaxSize()) {
        if (viewModel.isRefreshing.value) {
            Text(
                stringResource(R.string.account_deactivated),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.errorContainer).padding(8.dp),
            )
        }
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            if (groups.isEmpty() && viewModel.messageState.loadState.value != LoadState.Loading) {
                Text(stringResource(R.string.no_messages_yet), modifier = Modifier.align(Alignment.Center))
            }
            // Newest first, drawn from the bottom up.
            LazyColumn(state = listState, reverseLayout = true, modifier = Modifier.fillMaxSize()) {
                for (group in groups) {
                    @Suppress("UNCHECKED_CAST")
                    val messages = group.messages as List<ChatMessage>
                    items(messages, key = { it.id.ifEmpty { it.hashCode().toString() } }) { message ->
                        MessageBubble(message, viewModel)
                    }
                    item {
                        Text(
                            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(group.timestampInMillis)),
                            style = MaterialTheme.typography.labelSmall,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        )
                    }
                }
            }
        }
    }
    val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
    LaunchedEffect(lastVisible, listState.layoutInfo.totalItemsCount) {
        if (lastVisible != null && lastVisible >= listState.layoutInfo.totalItemsCount - 1 &&
            viewModel.messageState.loadState.value == LoadState.MoreAvailable
        ) {
            viewModel.onLoadMore()
        }
    }
}

/** The input field and its send button. */
@Composable
private fun MessageInput(viewModel: ChatViewModel) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        OutlinedTextField(
            value = viewModel.inputText.value,
            onValueChange = viewModel::onValueChange,
            placeholder = { Text(stringResource(R.string.type_a_message)) },
            modifier = Modifier.weight(1f),
        )
        Button(onClick = viewModel::sendTextMessage, modifier = Modifier.padding(start = 8.dp)) {
            Text(stringResource(R.string.send))
        }
    }
}

/** One message: the user's own on the right, the other user's on the left with their face tappable. */
@Composable
private fun MessageBubble(message: ChatMessage, viewModel: ChatViewModel) {
    Row(
        horizontalArrangement = if (message.isSelf) Arrangement.End else Arrangement.Start,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
    ) {
        Column(horizontalAlignment = if (message.isSelf) Alignment.End else Alignment.Start) {
            Text(
                message.text,
                color = if (message.isSelf) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier
                    .widthIn(max = 280.dp)
                    .background(
                        if (message.isSelf) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                        RoundedCornerShape(12.dp),
                    )
                    .clickable { if (!message.isSelf) viewModel.onFaceClick(message.senderId) }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
            )
            Row {
                TextButton(onClick = { viewModel.onCopyClick(message.id) }) { Text(stringResource(R.string.copy_)) }
                TextButton(onClick = { viewModel.showDeleteMessageDialog(message.id) }) { Text(stringResource(R.string.delete)) }
                if (!message.isSelf) TextButton(onClick = { viewModel.onReportClick(message.id) }) { Text(stringResource(R.string.report)) }
                if (message.state == FailedMessage) TextButton(onClick = { viewModel.onRetryClick(message.id) }) { Text(stringResource(R.string.retry)) }
            }
        }
    }
}

@Composable
private fun DeleteDialog(viewModel: ChatViewModel) {
    val state = viewModel.deleteDialog.value
    if (!state.show) return
    AlertDialog(
        onDismissRequest = state.onDismissClick,
        text = { Text(stringResource(R.string.delete_the_message)) },
        confirmButton = { TextButton(onClick = { state.id?.let(state.onDeleteClick) }) { Text(stringResource(R.string.delete)) } },
        dismissButton = { TextButton(onClick = state.onDismissClick) { Text(stringResource(R.string.cancel)) } },
    )
}

@Composable
private fun ReportDialog(viewModel: ChatViewModel) {
    val state = viewModel.reportDialog.value
    if (!state.show) return
    AlertDialog(
        onDismissRequest = state.onDismissClick,
        title = { Text(stringResource(R.string.report_reason_title)) },
        text = {
            Column {
                for (category in state.categories) {
                    TextButton(onClick = { state.onSubmitClick(category) }) { Text(category) }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = state.onDismissClick) { Text(stringResource(R.string.cancel)) } },
    )
}
