package anchor.mute

import app.lantaren.LineUpInSeatUser

/**
 * Holds both display data and the click callbacks the dialog invokes.
 */
data class AnchorLineUpListDialogViewState(
    val visible: Boolean,
    val autoInviteTakeSeat: Boolean,
    val switchAutoInviteTakeSeat: (Boolean) -> Unit,
    val anchorName: String,
    val hasUserCalling: Boolean,
    val inSeatUser: LineUpInSeatUser?,
    val waitingUsers: List<LineUpWaitingUser>,
    val onClickInviteUser: (String) -> Unit,
    val onClickCancelInviteUser: (LineUpInvitedUser) -> Unit,
    val onClickKickOutUser: (Int) -> Unit,
    val dismissDialog: () -> Unit,
)
