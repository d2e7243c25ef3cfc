package app.audience

import app.lantaren.LineUpInSeatUser
import app.lantaren.LineUpWaitingUser

/** View state of the audience line-up list dialog. */
data class AudienceLineUpListDialogViewState(
  val visible: Boolean,
  val anchorName: String,
  val inSeatUser: LineUpInSeatUser?,
  val waitingUsers: List<LineUpWaitingUser?>,
  val seatStateButtonText: String,
  val onClickSeatStateButton: (() -> Unit)?,
  val dismissDialog: () -> Unit,
)

/** Whether the list is shown, as the audience view model reads it. */
val AudienceLineUpListDialogViewState.shown: Boolean
    get() = visible
