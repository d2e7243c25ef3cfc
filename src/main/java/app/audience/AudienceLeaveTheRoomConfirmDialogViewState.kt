/*
 * Bundles the texts, avatar, follow-and-exit flag and click callbacks for the leave-the-room
 * confirmation dialog.
 */
package app.audience

data class AudienceLeaveTheRoomConfirmDialogViewState(
  val visible: Boolean,
  val anchorAvatar: String,
  val anchorName: String,
  val tips: String,
  val followAndExitText: String,
  val showFollowAndExit: Boolean,
  val onClickFollowAndExit: () -> Unit,
  val onClickExit: () -> Unit,
  val dismissDialog: () -> Unit,
  )
