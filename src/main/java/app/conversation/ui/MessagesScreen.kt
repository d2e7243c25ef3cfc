/*
 * Draws the Messages tab from the view model's uiState: a title row with a settings button, a row
 * of entries with icon, count badge and label, then the conversation list in the height left over.
 * Taps and long-presses are passed to callbacks held in that state. The options dialog and
 * ConversationRow.ConversationScreen are drawn after the column, so they sit on top of it. The
 * dialog's buttons call the view state's callback first and then the matching view model method.
 */
package app.conversation.ui

import amen.blessed.app.R
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.BlessingMessage
import app.conversation.ConversationInfo
import app.ui.compose.ComposeLambdaWrapper
import chatlist.ChatListState

/**
 * The main page's Messages tab: the likes, new followers and replies entries with their counts,
 * the conversations (message requests as one entry; tap to open, long-press for pin and delete),
 * and the message settings.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessagesScreen(viewModel: BlessingMessage) {
    // The state is read once here, and every row below draws from this same value.
    val state = viewModel.uiState.value
    Column(modifier = Modifier.fillMaxSize()) {
        // The title's weight(1f) takes the free width, which pushes the settings icon to the row's
        // end.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            Text(stringResource(R.string.messages_title), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            IconButton(onClick = state.onClickSettings) {
                Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.message_settings))
            }
        }
        // SpaceEvenly gives each entry an equal share of the width.
        Row(horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            // There is one column per entry, in the order of state.tabs.
            for (tab in state.tabs) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.combinedClickable(onClick = tab.onClick),
                ) {
                    // The badge is drawn after the image in the Box, so it sits over the icon. A
                    // Number count such as Int 3 becomes 3L. A null or non-number count becomes
                    // 0L.
                    Box {
                        Image(painterResource(tab.iconRes), contentDescription = null, modifier = Modifier.size(48.dp))
                        // The count's badge at the icon's top end, as the first commit draws it (SettingsImageLambda 0).
                        SettingsImageLambda((tab.count.value as? Number)?.toLong() ?: 0L, 0).invoke(this, currentComposer, 0)
                    }
                    // The label sits under the icon and uses the entry's own string resource.
                    Text(stringResource(tab.nameRes), style = MaterialTheme.typography.labelMedium)
                }
            }
        }
        // The conversations as the first commit lists them (ComposeLambdaWrapper case 9).
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // The Box's weight(1f) gives the list all the height the two rows leave. Both
            // callbacks cast the item to ConversationInfo, so any other item type throws
            // ClassCastException on tap or long-press.
            ComposeLambdaWrapper(
                ChatListState(state), state.conversationStateList,
                { conversation: Any? -> state.onConversationItemClick(conversation as ConversationInfo) },
                { conversation: Any? -> state.showConversationOperationDialog(conversation as ConversationInfo) }, 0,
            ).invoke(currentComposer, 0)
        }
    }
    // This draws nothing unless the dialog state says it is shown and holds a conversation.
    OptionsDialog(viewModel)
    // This runs on every composition and receives settingsFlag's current value.
    ConversationRow.ConversationScreen(viewModel.settingsFlag.value, currentComposer, 0)
}

/** Pin or delete the long-pressed conversation. */
@Composable
private fun OptionsDialog(viewModel: BlessingMessage) {
    // The conversation is copied to a local value so the null check below holds inside the button
    // lambdas.
    val options = viewModel.uiState.value.conversationOptionsDialogViewState.value
    val conversation = options.conversation
    // The dialog shows only when both are true: isShow is set and a conversation is attached.
    if (!options.isShow || conversation == null) return
    // A group conversation (the message requests entry) is titled with the message_requests
    // string, and any other conversation with its name. Delete calls options.onDeleteClick before
    // viewModel.deleteConversation.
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
                // Pinning is offered only when pinEnabled is set and the conversation is not a
                // group. The label reads unpin for a pinned conversation and pin otherwise, and
                // the click calls onPinClick before pinConversation.
                TextButton(onClick = {
                    options.onPinClick(conversation)
                    viewModel.pinConversation(conversation)
                }) { Text(stringResource(if (conversation.isPinned) R.string.unpin else R.string.pin)) }
            }
        },
    )
}
