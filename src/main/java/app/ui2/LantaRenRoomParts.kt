package app.ui2

import amen.blessed.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.donation.RoomDetailViewModel
import app.donation2.CommentMenu
import app.lantaren.LantaRenConfirmDialogViewState
import app.syvetia.coroutines.LantaRenViewModel

/**
 * The room page every role sees: the role's top bar (the first commit's, [topBar]), the seats, the microphone panel of a voice room,
 * the role's own [controls] and the room's dialogs.
 */
@Composable
internal fun LantaRenRoomPage(
    viewModel: RoomDetailViewModel,
    topBar: @Composable () -> Unit,
    controls: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        topBar()
        RoomSeats(viewModel)
        if (viewModel is LantaRenViewModel) RoomMicPanel(viewModel)
        controls()
    }
    RoomDialogs(viewModel)
}

/** The anchor's seat, the audience seat and the line for it. */
@Composable
internal fun RoomSeats(viewModel: RoomDetailViewModel) {
    val seats = viewModel.seatsState
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(seats.anchorSeat?.userName ?: viewModel.userName, Modifier.clickable { seats.onClickAnchorSeat() })
        Text(seats.audienceSeat?.userName ?: "—", Modifier.clickable { seats.onClickAudienceSeat() })
        Text(
            "${stringResource(R.string.chat_line)} ${seats.lineUpCount}",
            Modifier.clickable { seats.showChatLineDialog() },
        )
    }
}

/** The microphone and barrage buttons and the seat's chat timer. */
@Composable
internal fun RoomMicPanel(viewModel: LantaRenViewModel) {
    val mic = viewModel.barrageState.value
    val timer = viewModel.noticeState.value
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Button(onClick = { mic.onClickMicrophoneIcon() }) {
            Text(if (mic.microphoneOpened && !mic.isMuting) "Mic on" else "Mic off")
        }
        Button(onClick = { mic.showPublishBarrageDialog() }) { Text("Barrage") }
        if (timer.visible) Text(timer.duration)
    }
}

/** A confirm dialog of the room, shown while its state is visible. */
@Composable
internal fun RoomConfirmDialog(state: LantaRenConfirmDialogViewState) {
    if (!state.visible) return
    AlertDialog(
        onDismissRequest = { state.onClickLeftButton() },
        confirmButton = { TextButton(onClick = { state.onClickRightButton() }) { Text(state.rightButtonText) } },
        dismissButton = { TextButton(onClick = { state.onClickLeftButton() }) { Text(state.leftButtonText) } },
        title = { Text(state.title) },
        text = { Text(state.message) },
    )
}

/** The dialogs every room has: the room's detail, the room closed, kicked off and the alert. */
@Composable
internal fun RoomDialogs(viewModel: RoomDetailViewModel) {
    val detail = viewModel.dialogState
    if (detail.visible) {
        AlertDialog(
            onDismissRequest = detail.dismissDialog,
            confirmButton = { TextButton(onClick = detail.dismissDialog) { Text(stringResource(R.string.close_en)) } },
            title = { Text(detail.roomName) },
            text = {
                Column {
                    Text(detail.anchorName, Modifier.clickable { detail.onClickAnchorAvatar() })
                    Text(detail.roomDescription)
                }
            },
        )
    }
    RoomConfirmDialog(viewModel.confirmCloseDialog.value)
    RoomConfirmDialog(viewModel.kickOffDialog.value)
    // The alert with its countdown: the first commit's CommentMenu.
    if (viewModel is LantaRenViewModel) CommentMenu(viewModel.alertState.value)
}
