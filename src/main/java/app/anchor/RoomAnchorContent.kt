package app.anchor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import anchor.mute.RoomAnchorViewModel
import app.chat.AnimatedSpeakingAvatar
import app.chat.AutoInviteToggle
import app.chat.ChatLineBadge
import app.chat.ToggleCard
import app.launcher.invokeComposable
import app.ui2.LantaRenRoomPage
import app.ui2.RoomConfirmDialog
import lantaren.functions.HostRoomEditLambda

/**
 * The anchor's room screen (LantaRenLoginContent's role 1): the room page under the first commit's top bar
 * (HostRoomEditLambda: edit the room, online audiences, shut down), the request banner, and
 * the anchor's dialogs (line-up list, mute, online audiences, confirms).
 */
fun RoomAnchorContent(viewModel: RoomAnchorViewModel, composer: Composer, changed: Int) {
    // Restarted through the first commit's restart lambda, HostRoomEditLambda(viewModel, changed).
    val c = composer.startRestartGroup(-1179356452)
    invokeComposable({ AnchorRoomScreen(viewModel) }, c, changed)
    @Suppress("UNCHECKED_CAST")
    c.endRestartGroup()?.updateScope(HostRoomEditLambda(viewModel, changed) as (Composer, Int) -> Unit)
}

@Composable
private fun AnchorRoomScreen(viewModel: RoomAnchorViewModel) {
    LantaRenRoomPage(viewModel, topBar = { HostRoomEditLambda(viewModel).invoke(currentComposer, 0) }) {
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
