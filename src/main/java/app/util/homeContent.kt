/*
 * Builds the admin's room screen: homeContent opens a restart group around AdminRoomScreen, which
 * lays out the room page with a row of admin buttons, then the admin dialog and the confirm
 * dialog. The view model's snapshot states drive it all: countdownState supplies the buttons'
 * handlers, alertState decides whether the dialog shows and which sections it holds, and
 * alertConfirmDialogState feeds the confirm dialog. Every choice list goes through AdminOptions,
 * which reports clicks by index to the matching view-state callback.
 */
package app.util

import amen.blessed.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.admin.viewstate.AlertAdminViewModel
import app.launcher.invokeComposable
import app.ui2.LantaRenRoomPage
import app.ui2.RoomConfirmDialog
import lantaren.functions.RoomEditLambda

/**
 * The admin's room screen (LantaRenLoginContent's role 2): the room page under the first commit's top bar
 * (RoomEditLambda: edit the room, leave) with the admin's tools (send an alert, mute and alert,
 * alert and shut down), the admin's dialog
 * with its alert, mute and shutdown sections, and the confirm dialog.
 */
fun homeContent(viewModel: AlertAdminViewModel, composer: Composer, changed: Int) {
    // Restarted through the first commit's restart lambda, RoomEditLambda(viewModel, changed).
    val c = composer.startRestartGroup(1530316185)
    invokeComposable({ AdminRoomScreen(viewModel) }, c, changed)
    // endRestartGroup returns null when the group read no state; otherwise RoomEditLambda
    // recomposes this function with the same viewModel and changed flags.
    @Suppress("UNCHECKED_CAST")
    c.endRestartGroup()?.updateScope(RoomEditLambda(viewModel, changed) as (Composer, Int) -> Unit)
}

@Composable
private fun AdminRoomScreen(viewModel: AlertAdminViewModel) {
    // The top bar calls RoomEditLambda's one-argument form directly, passing 0 as its changed
    // flags.
    LantaRenRoomPage(viewModel, topBar = { RoomEditLambda(viewModel).invoke(currentComposer, 0) }) {
        // Reading countdownState.value here subscribes the page content, so a new tool state
        // recomposes the buttons.
        val tools = viewModel.countdownState.value
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { tools.alertOnly() }) { Text(stringResource(R.string.send_alert_only)) }
            Button(onClick = { tools.muteAndAlert() }) { Text(stringResource(R.string.mute_alert)) }
            // This button's label and action both come from state; a null onClick makes the click
            // do nothing.
            Button(onClick = { tools.alertAndShutdown.onClick?.invoke() }) { Text(tools.alertAndShutdown.text) }
        }
    }
    // Both dialogs are emitted beside the page, outside its content slot.
    AdminFunctionDialog(viewModel)
    RoomConfirmDialog(viewModel.alertConfirmDialogState.value)
}

@Composable
private fun AdminFunctionDialog(viewModel: AlertAdminViewModel) {
    val state = viewModel.alertState.value
    // A hidden state returns before emitting anything, so the dialog leaves composition until
    // alertState is visible again.
    if (!state.visible) return
    AlertDialog(
        onDismissRequest = { state.dismissDialog() },
        confirmButton = {
            TextButton(onClick = { state.onClickSend() }, enabled = state.sendButtonIsEnabled) {
                // Confirm stays disabled while sendButtonIsEnabled is false.
                Text(stringResource(R.string.confirm_en))
            }
        },
        dismissButton = { TextButton(onClick = { state.dismissDialog() }) { Text(stringResource(R.string.cancel_en)) } },
        title = { Text(stringResource(state.title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each section shows only when its view state is non-null; several can show at
                // once, stacked alert, mute, shutdown.
                state.alertViewState?.let { alert ->
                    AdminOptions(alert.targets, alert.selectedTargetIndex) { alert.onSelectTarget(it) }
                    Switch(checked = alert.customAlert, onCheckedChange = { alert.switchCustomAlert(it) })
                    // Turning custom alert on swaps the template choices for a free-text field.
                    if (alert.customAlert) {
                        // A null inputtedTemplate shows as an empty field.
                        OutlinedTextField(
                            value = alert.inputtedTemplate.orEmpty(),
                            onValueChange = { alert.onInputtedTemplateChanged(it) },
                            supportingText = { Text(alert.inputTips) },
                        )
                    } else {
                        // Null templates give an empty row with nothing to pick.
                        AdminOptions(alert.templates.orEmpty(), alert.selectedTemplateIndex) { alert.onSelectTemplate(it) }
                    }
                }
                // Mute target and mute time are picked separately, each with its own selected
                // index.
                state.muteViewState?.let { mute ->
                    AdminOptions(mute.targets, mute.selectedMuteTargetIndex) { mute.onSelectMuteTarget(it) }
                    AdminOptions(mute.times, mute.selectedMuteTimeIndex) { mute.onSelectMuteTime(it) }
                }
                state.shutdownViewState?.let { shutdown ->
                    AdminOptions(shutdown.times, shutdown.selectedCountdownIndex) { shutdown.onSelectCountdownTime(it) }
                }
            }
        },
    )
}

/** A row of choices; the selected one is bold, a click selects by index. */
@Composable
private fun AdminOptions(options: List<*>, selectedIndex: Int, onSelect: (Int) -> Unit) {
    // Options show through toString, so any element type works; a selectedIndex outside the list,
    // such as -1, bolds none.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Clicks report the position, not the option, so callbacks index back into the same list.
        options.forEachIndexed { index, option ->
            Text(
                option.toString(),
                Modifier.clickable { onSelect(index) },
                fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
