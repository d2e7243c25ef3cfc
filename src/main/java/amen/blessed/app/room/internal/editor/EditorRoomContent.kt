package amen.blessed.app.room.internal.editor

import amen.blessed.app.R
import amen.blessed.app.base.router.EditorRoomPageAction
import amen.blessed.app.base.router.EditorRoomPageNavigation
import android.app.Activity
import androidx.compose.foundation.background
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui2.EditorRoomMoreSettingsDialog
import app.compose.textfield.LiveSettingsSection
import app.compose.textfield.SaveButton
import app.dialog2.AppTheme
import app.dialog2.LoadingDialog
import app.room.editor.RoomEditorViewModel
import common.ResImage
import common.noRippleClickable

/**
 * The room editor page: a title bar (create or edit), the room's form, the save button and the
 * more-settings dialog; the page closes when the view model sends its close event (the room was
 * entered or saved, or the edited room could not be loaded).
 */
@Composable
fun MainContent(viewModel: RoomEditorViewModel, navigation: EditorRoomPageNavigation?) {
    val activity = LocalContext.current as? Activity
    LaunchedEffect(viewModel) { viewModel.events.collect { activity?.finish() } }
    val state = viewModel.roomEditorUiState.value
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background.color).statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            ResImage(Modifier.size(24.dp).noRippleClickable { activity?.finish() }, R.drawable.ic_nav_back)
            Text(
                text = stringResource(if (navigation?.action is EditorRoomPageAction.EditRoom) R.string.edit else R.string.create_room_),
                modifier = Modifier.padding(start = 12.dp),
                color = AppTheme.colors.textPrimary.color,
                fontSize = 18.sp,
                style = AppTheme.typography.label,
            )
        }
        LiveSettingsSection(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp), state)
        SaveButton(viewModel.checkField()) { state.onSubmit() }
    }
    EditorRoomMoreSettingsDialog(viewModel.moreSettingsDialogState.value)
    LoadingDialog(viewModel.loadingDialogState)
}
