/*
 * Holds what a seat line-up dialog shows, the in-seat user, the waiting users and the auto-invite
 * switch, together with its click callbacks.
 */
package anchor.mute

import app.lantaren.LineUpInSeatUser
import app.lantaren.LineUpWaitingUser
import app.lantaren.LineUpWaitingUser as LineUpInvitedUser

/**
 * The cancel callback's parameter is the waiting-user type, under its import alias.
 */
data class AnchorLineUpListDialogViewState(
    val visible: Boolean,
    val autoInviteTakeSeat: Boolean,
    val onSwitchAutoInviteTakeSeat: (Boolean) -> Unit,
    val title: String,
    val waitingTakeSeat: Boolean,
    val inSeatUser: LineUpInSeatUser?,
    val waitingUsers: List<LineUpWaitingUser>,
    val onClickInviteUser: (LineUpWaitingUser) -> Unit,
    val onClickCancelInviteUser: (LineUpInvitedUser) -> Unit,
    val onClickKickOutUser: (LineUpInSeatUser) -> Unit,
    val onDismiss: () -> Unit,
)
