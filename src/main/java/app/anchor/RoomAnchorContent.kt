package app.anchor

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import anchor.mute.RoomAnchorViewModel
import app.chat.AnimatedSpeakingAvatar
import app.chat.AutoInviteToggle
import app.chat.ChatLineBadge
import app.chat.ToggleCard
import app.ui2.LantaRenRoomPage
import app.ui2.RoomConfirmDialog
import app.ui2.showRoomScreen

/**
 * The anchor's room screen (LantaRenLoginContent's role 1): the room page with the anchor's
 * options (edit the room, online audiences, shut down), the request banner, and
 * the anchor's dialogs (line-up list, mute, online audiences, confirms).
 */
fun RoomAnchorContent(viewModel: RoomAnchorViewModel, composer: Composer, changed: Int) =
    showRoomScreen({ AnchorRoomScreen(viewModel) }, composer, changed)

@Composable
private fun AnchorRoomScreen(viewModel: RoomAnchorViewModel) {
    LantaRenRoomPage(viewModel) {
        val options = viewModel.roomOptionsState.value
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { options.editTheRoomInfo.invoke() }) { Text(stringResource(R.string.edit)) }
            Button(onClick = { options.showRoomUsersDialog.invoke() }) {
                Text("${stringResource(R.string.online_audiences)} ${viewModel.audienceCountState.longValue}")
            }
            Button(onClick = { options.shutdownTheRoom.invoke() }) { Text(stringResource(R.string.shut_down)) }
        }
        Box(Modifier.fillMaxWidth()) { AnimatedSpeakingAvatar(viewModel.requestListState.value) }
    }
    AutoInviteToggle(viewModel.lineUpListState.value, viewModel.autoInviteStates.value)
    ChatLineBadge(viewModel.anchorMuteDialogState.value)
    ToggleCard(viewModel.onlineAudiencesDialogState.value)
    RoomConfirmDialog(viewModel.shutdownRoomDialogState.value)
    RoomConfirmDialog(viewModel.microphonePermissionDialogState.value)
    RoomConfirmDialog(viewModel.muteUserConfirmDialogState.value)
    RoomConfirmDialog(viewModel.endChatDialogState.value)
}
