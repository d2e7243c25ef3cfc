package chatroom.settings

import androidx.compose.runtime.MutableState

/**
 * The room's chat settings dialog: whether it shows, its donation leaderboard and gift gallery
 * switches, and what dismissing it does.
 */
data class RemindDialogState(
    val visible: MutableState<Boolean>,
    val leaderboardSwitch: Switch,
    val giftGallerySwitch: Switch,
    val onDismissRequest: () -> Unit,
)
