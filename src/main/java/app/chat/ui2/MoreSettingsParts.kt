package app.chat.ui2

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import app.dialog2.ShowDismissibleDialog
import app.room.editor.ColorStop
import app.room.editor.EditorRoomMoreSettingsDialogViewState
import app.room.editor.RecommendWallAutoSwitch
import app.room.editor.RecommendWallSort
import common.ToggleSwitch

/* The room editor's more-settings dialog: public chat, and the recommend wall's auto mode and sort. */

/** The dialog's title line. */
@Composable
fun TopAppBarTitle(modifier: Modifier, title: String) {
    Text(text = title, modifier = modifier, color = AppTheme.colors.textPrimary.color, fontSize = 18.sp, style = AppTheme.typography.label)
}

/** A labelled switch row. */
@Composable
private fun SwitchRow(label: String, checked: Any?, onCheckedChange: (Boolean) -> Any?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, modifier = Modifier.weight(1f), color = AppTheme.colors.textPrimary.color, fontSize = 14.sp, style = AppTheme.typography.label)
        ToggleSwitch(Modifier, checked == true, true, onCheckedChange)
    }
}

/** Whether the room shows its public chat. */
@Composable
fun PublicChatToggle(checked: Any?, onCheckedChange: (Boolean) -> Any?) {
    SwitchRow(stringResource(R.string.public_chat), checked, onCheckedChange)
}

/** The recommend wall: picked automatically or not, and sorted by posting or with pinned first. */
@Composable
fun RecommendWallSettings(sort: RecommendWallSort, auto: RecommendWallAutoSwitch) {
    SwitchRow(stringResource(R.string.recommend_wall_auto), auto.checked.value, auto.onCheckedChange)
    Text(text = stringResource(R.string.recommend_wall_sort), color = AppTheme.colors.textPrimary.color, fontSize = 14.sp, style = AppTheme.typography.label)
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        ColorStop.entries.forEach { option ->
            RadioButton(selected = sort.sort.value == option, onClick = { PostingPinSelectAction(sort, if (option == ColorStop.Pin) 1 else 0).invoke() })
            Text(
                text = stringResource(if (option == ColorStop.Pin) R.string.pin else R.string.posting_time),
                color = AppTheme.colors.textPrimary.color,
                fontSize = 14.sp,
            )
        }
    }
}

/** The more-settings dialog, shown while the state is visible; dismissing calls its onDismissRequest. */
@Composable
fun EditorRoomMoreSettingsDialog(state: EditorRoomMoreSettingsDialogViewState) {
    ShowDismissibleDialog(state.visible, { state.onDismissRequest() }, AppTheme.colors.dialogBackground.color, title = null) {
        MoreSettingsContent(state)()
    }
}
