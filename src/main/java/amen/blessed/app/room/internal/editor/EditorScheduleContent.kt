package amen.blessed.app.room.internal.editor

import amen.blessed.app.R
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui2.DatePickerContent
import app.compose.textfield.StartLiveStreamCard
import app.compose.textfield.StreamInfoSection
import app.dialog2.AppTheme
import app.dialog2.LoadingDialog
import app.dialog2.ShowDismissibleDialog
import app.room.editor.EditorScheduleViewModel
import common.ResImage
import common.noRippleClickable

/**
 * The schedule editor page: a title bar with its registered action (done), the schedule's form,
 * for a saved schedule the start-room card and a delete action, and the time, duration, delete and
 * message dialogs; the page closes when the view model sends its close event.
 */
@Composable
fun MainContent(viewModel: EditorScheduleViewModel, header: NavigationActionHost? = null) {
    val activity = LocalContext.current as? Activity
    LaunchedEffect(viewModel) { viewModel.events.collect { activity?.finish() } }
    val state = viewModel.uiState.value
    val edit = state.edit.value == true
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background.color).statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            ResImage(Modifier.size(24.dp).noRippleClickable { activity?.finish() }, R.drawable.ic_nav_back)
            Text(
                text = stringResource(R.string.schedule_a_livestream),
                modifier = Modifier.weight(1f).padding(start = 12.dp),
                color = AppTheme.colors.textPrimary.color,
                fontSize = 18.sp,
                style = AppTheme.typography.label,
            )
            header?.text?.let { text ->
                Text(text = text, modifier = Modifier.clickable { header.onClick() }, color = AppTheme.colors.accent.color, fontSize = 16.sp)
            }
        }
        StreamInfoSection(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp), state)
        if (edit) {
            Text(
                text = stringResource(R.string.delete_schedule),
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(8.dp).clickable { state.onDeleteScheduleClick.invoke() },
                color = AppTheme.colors.error.color,
                fontSize = 14.sp,
            )
            StartLiveStreamCard(Modifier.padding(horizontal = 24.dp, vertical = 16.dp)) { state.onCreateRoomClick.invoke() }
        }
    }
    val timePicker = viewModel.timePickerState
    ShowDismissibleDialog(timePicker.visible.value == true, { timePicker.onDismissRequest.invoke() }, AppTheme.colors.dialogBackground.color, title = null) {
        DatePickerContent(timePicker)()
    }
    val durationPicker = viewModel.durationPickerState
    ShowDismissibleDialog(durationPicker.visible.value == true, { durationPicker.onDismissRequest.invoke() }, AppTheme.colors.dialogBackground.color, title = stringResource(R.string.duration)) {
        // Half-hour steps up to six hours; the current one is highlighted.
        Column(Modifier.fillMaxWidth().height(280.dp).verticalScroll(rememberScrollState())) {
            (1..12).map { it / 2f }.forEach { hours ->
                Text(
                    text = EditorScheduleViewModel.formatHours((hours * 60).toLong()) + "h",
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(if (durationPicker.defaultSelectedValue.value == hours) AppTheme.colors.buttonDisabledBackground.color else AppTheme.colors.dialogBackground.color)
                        .clickable { durationPicker.onConfirmClick.invoke(hours) }
                        .padding(16.dp),
                    color = AppTheme.colors.textPrimary.color,
                    fontSize = 16.sp,
                )
            }
        }
    }
    val deleteDialog = viewModel.deleteDialogState
    if (deleteDialog.visible) {
        AlertDialog(
            onDismissRequest = { deleteDialog.onDismissRequest.invoke() },
            confirmButton = { TextButton({ deleteDialog.onConfirmClick.invoke() }) { Text(stringResource(R.string.confirm_en)) } },
            dismissButton = { TextButton({ deleteDialog.onDismissRequest.invoke() }) { Text(stringResource(R.string.cancel_en)) } },
            text = { Text(stringResource(R.string.delete_schedule)) },
        )
    }
    val message = viewModel.messageDialog.value
    if (message.visible) {
        AlertDialog(
            onDismissRequest = message.onDismissRequest,
            confirmButton = { TextButton(message.onDismissRequest) { Text(stringResource(R.string.confirm_en)) } },
            text = { Text(message.msg) },
        )
    }
    LoadingDialog(viewModel.loadingDialogState)
}
