/*
 * Snapshot of what a dialog renders: its visibility, the viewer's RoomRole, anchor and room
 * details, and the avatar-click and dismiss callbacks.
 */
package anchor.mute

import app.model.RoomRole

data class LantaRenDetailDialogViewState(
    val visible: Boolean,
    val userRole: RoomRole,
    val anchorNextLive: AnchorNextLiveState?,
    val anchorName: String,
    val anchorAvatar: String,
    val anchorIsOfficialUser: Boolean,
    val roomName: String,
    val roomDescription: String,
    val onClickAnchorAvatar: () -> Unit,
    val dismissDialog: () -> Unit
)
