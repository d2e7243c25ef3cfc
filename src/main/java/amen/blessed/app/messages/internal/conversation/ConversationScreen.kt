/*
 * Assembles the one-to-one chat page from four composable slots: the top bar, the message list,
 * the input row and the overlay dialogs. It hands them, with the view state, to a shared content
 * layout. Each slot is built through the factory under its own key, so the four stay distinct. The
 * input row edits the text field state held in the view state. The overlay reads the view model's
 * delete and report dialog states.
 */
package amen.blessed.app.messages.internal.conversation

import amen.blessed.app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.chat.ui.ConversationContentLambda
import app.ui.compose.ComposeLambdaWrapper
import app.ui.compose3.ComposeLambda
import app.chat.conversation.ConversationViewState
import app.chat.conversation.MessagesTextFieldViewState
import app.dispatch2.TaskRunner
import app.messagerequests.ui.DeleteMessageDialog
import mutable.ComposeLambdaFactory
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import conversation.ChatViewModel

/**
 * The one-to-one chat as the first commit draws it (ConversationContentLambda block 0): its top bar
 * (ComposeLambdaWrapper case 11: back, the other user, settings), the messages (compose3.ComposeLambda
 * case 27, ChatComposables.ChatContent), the input field (its send, TaskRunner's default case), and the
 * delete dialog (the first commit's MessageRequestsComposables.DeleteMessageDialog) and the report dialog.
 */
@Composable
fun ConversationScreen(viewModel: ChatViewModel, @Suppress("UNUSED_PARAMETER") onBackClick: () -> Unit) {
    val state = viewModel.uiState.value
    // This is a safe cast: outside a ConversationActivity the top bar gets null instead of the
    // cast throwing.
    val activity = LocalContext.current as? ConversationActivity
    val keyboard = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    val composer = currentComposer
    val topBar = ComposeLambdaFactory.rememberComposableLambda(-1, ComposeLambdaWrapper(state, activity, keyboard, scope, 11), composer)
    val messages = ComposeLambdaFactory.rememberComposableLambda(-2, ComposeLambda(Modifier.fillMaxSize(), state, 0, 27), composer)
    val input = ComposeLambdaFactory.rememberComposableLambda(-3, @Composable { MessageInput(state) }, composer)
    val overlay = ComposeLambdaFactory.rememberComposableLambda(-4, @Composable {
        DeleteMessageDialog(viewModel.deleteDialog.value, currentComposer, 0)
        ReportDialog(viewModel)
    }, composer)
    ConversationContentLambda(Modifier.fillMaxSize().safeDrawingPadding(), state, topBar, messages, input, overlay, 0, 0).invoke(composer, 0)
}

/** The input field of the page's text field state, and its send button (TaskRunner's default case: sends a non-empty text). */
@Composable
private fun MessageInput(state: ConversationViewState) {
    // The cast assumes the text field state always holds a MessagesTextFieldViewState; any other
    // value throws here.
    val field = state.messagesTextFieldViewState.value as MessagesTextFieldViewState
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        OutlinedTextField(
            value = field.valueState.value as String,
            onValueChange = field.onValueChange::invoke,
            placeholder = { Text(stringResource(R.string.type_a_message)) },
            modifier = Modifier.weight(1f),
        )
        Button(onClick = { TaskRunner(field, 29).invoke() }, modifier = Modifier.padding(start = 8.dp)) {
            Text(stringResource(R.string.send))
        }
    }
}

@Composable
private fun ReportDialog(viewModel: ChatViewModel) {
    val state = viewModel.reportDialog.value
    // Returns before AlertDialog while hidden, so the dialog leaves the composition and comes back
    // only when show turns true again.
    if (!state.show) return
    AlertDialog(
        onDismissRequest = state.onDismissClick,
        title = { Text(stringResource(R.string.report_reason_title)) },
        text = {
            Column {
                for (category in state.categories) {
                    // Each category is its own button, and tapping one submits that category
                    // string at once; there is no separate confirm step.
                    TextButton(onClick = { state.onSubmitClick(category) }) { Text(category) }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = state.onDismissClick) { Text(stringResource(R.string.cancel)) } },
    )
}
