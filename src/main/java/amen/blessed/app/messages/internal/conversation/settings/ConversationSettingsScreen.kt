/*
 * Provides the chat settings page and the parts it is built from: a header row for the other user,
 * two switch rows, two action rows, a confirmation dialog and a report dialog. The screen itself
 * only watches the view model's history-cleared flag, calling onDeleteAllMessages once it turns
 * true. It draws everything else through a shared screen lambda bound to the hosting
 * ChatSettingsActivity. The rows and dialogs take their values and callbacks from view state
 * objects and hold no state of their own.
 */
package amen.blessed.app.messages.internal.conversation.settings

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.messagerequests.ui.ScreenLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.BlockFunctionDialogViewState
import app.dialog.ChatSettingsViewState
import app.dialog.ConversationSettingsViewModel
import app.dialog.report.ReportDialogViewState

/**
 * The chat settings as the first commit draws them (ScreenLambda case 1): the other user (tap for
 * their profile), mute and block switches, report and clearing the history, under the page's top
 * bar, with their dialogs. Once the history is cleared the page closes.
 */
@Composable
fun ConversationSettingsScreen(
    onBackClick: () -> Unit,
    viewModel: ConversationSettingsViewModel,
    onStartChat: () -> Unit,
    onDeleteAllMessages: () -> Unit,
    openUserProfile: (Long) -> Unit,
) {
    // A null flag counts as not cleared, since only an explicit true passes this comparison.
    val cleared = viewModel.historyCleared.value == true
    // Keyed on the flag, the effect reruns only when the flag flips. So onDeleteAllMessages runs
    // once each time it becomes true, not on every recomposition.
    LaunchedEffect(cleared) { if (cleared) onDeleteAllMessages() }
    // The page must be hosted by ChatSettingsActivity; any other host makes this cast throw.
    ScreenLambda(LocalContext.current as ChatSettingsActivity, 1).invoke(currentComposer, 0)
}

/** The settings of the chat with [name]: the user (tap for their profile), mute, block, report and clearing the history. */
@Composable
internal fun ChatSettingsRows(state: ChatSettingsViewState, name: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().clickable(onClick = state.onHeadPortraitClick).padding(16.dp),
    ) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.size(48.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape)) {
            // The avatar shows the nickname's first character in upper case; an empty nickname
            // leaves the circle blank.
            Text(state.nickName.take(1).uppercase(), color = MaterialTheme.colorScheme.onPrimaryContainer)
        }
        Text(name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(start = 12.dp))
    }
    HorizontalDivider()
    SwitchRow(stringResource(R.string.mute_notifications), state.mute.checked, state.mute.onCheckedChange)
    SwitchRow(stringResource(R.string.block), state.block.checked, state.block.onCheckedChange)
    TextRow(stringResource(R.string.report), state.onReportClick)
    TextRow(stringResource(R.string.clear_chat_history), state.onClearHistoryClick)
}

@Composable
private fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

@Composable
private fun TextRow(label: String, onClick: () -> Unit) {
    Text(label, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
}

/** A confirmation (block, clear history) while its state is visible. */
@Composable
internal fun ConfirmDialog(state: BlockFunctionDialogViewState) {
    // Visibility is a nullable state: null and false both hide the dialog.
    if (state.visible.value != true) return
    // Cancel calls the same onDismissRequest as tapping outside the dialog, so both ways of
    // closing act the same.
    AlertDialog(
        onDismissRequest = state.onDismissRequest,
        text = { Text(state.description) },
        confirmButton = { TextButton(onClick = state.onActionButtonClick) { Text(state.actionButtonText) } },
        dismissButton = { TextButton(onClick = state.onDismissRequest) { Text(stringResource(R.string.cancel)) } },
    )
}

/** The report dialog: choosing a reason submits the report. */
@Composable
internal fun ReportDialog(state: ReportDialogViewState) {
    if (!state.show) return
    AlertDialog(
        onDismissRequest = state.onDismissClick,
        title = { Text(stringResource(R.string.report)) },
        text = {
            Column {
                for (item in state.categories) {
                    // Tapping a reason submits that item straight away; the dialog has no confirm
                    // step, which is why the confirm button slot is empty.
                    TextButton(onClick = { state.onSubmitClick(item) }) { Text(item.text) }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = state.onDismissClick) { Text(stringResource(R.string.cancel)) } },
    )
}
