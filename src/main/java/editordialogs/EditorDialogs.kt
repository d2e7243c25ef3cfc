package editordialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import amen.blessed.app.R
import app.dialog2.AppTheme
import app.dialog2.ShowDismissibleDialog
import app.compose.textfield.NavigationActionLambda
import app.launcher.invokeComposable
import app.chat.ui2.BookList
import app.chat.ui2.DurationPickerBottomDialogViewState

/** The schedule editor's dialogs as compiled code calls them (with the caller's Composer). */
object EditorDialogs {
    /** The live's duration picker ([BookList], the bottom dialog shown while [state] is visible). */
    @JvmStatic
    fun DurationDialog(state: DurationPickerBottomDialogViewState, composer: Composer, changed: Int) =
        BookList.invoke(state, composer, changed)

    /** The schedule's message dialog while [state] is visible: its message and a confirm that closes it. */
    @JvmStatic
    fun RepeatDialog(state: app.chat.ui2.EditorScheduleMessageDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({
            if (state.visible) {
                AlertDialog(
                    onDismissRequest = state.onDismissRequest,
                    confirmButton = { TextButton(state.onDismissRequest) { Text(stringResource(R.string.confirm_en)) } },
                    text = { Text(state.msg) },
                )
            }
        }, composer, changed)

    /** The schedule's start date and time picker, a bottom dialog while [state] is visible; its dismiss is the first commit's NavigationActionLambda kind 4. */
    @JvmStatic
    fun DateDialog(state: app.chat.ui2.TimePickerBottomDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({
            ShowDismissibleDialog(state.visible.value == true, NavigationActionLambda(state.onDismissRequest, 4), AppTheme.colors.dialogBackground.color, title = null) {
                app.chat.ui2.DatePickerContent(state)()
            }
        }, composer, changed)

    /** The schedule's delete confirmation while [state] is visible; its confirm is the first commit's NavigationActionLambda kind 1 (closes, then deletes). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TimeDialog(state: app.chat.ui2.DeleteScheduleDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({
            if (state.visible) {
                AlertDialog(
                    onDismissRequest = { state.onDismissRequest.invoke() },
                    confirmButton = { TextButton(NavigationActionLambda(state, 1) as () -> Unit) { Text(stringResource(R.string.confirm_en)) } },
                    dismissButton = { TextButton({ state.onDismissRequest.invoke() }) { Text(stringResource(R.string.cancel_en)) } },
                    text = { Text(stringResource(R.string.delete_schedule)) },
                )
            }
        }, composer, changed)

    /** The room editor's more-settings dialog ([app.chat.ui2.EditorRoomMoreSettingsDialog]) while [state] is visible. */
    @JvmStatic
    fun MoreSettingsDialog(state: app.room.editor.EditorRoomMoreSettingsDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({ app.chat.ui2.EditorRoomMoreSettingsDialog(state) }, composer, changed)
}
