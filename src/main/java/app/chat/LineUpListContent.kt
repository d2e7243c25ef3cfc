package app.chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import anchor.mute.AnchorLineUpListDialogViewState as AnchorLineUpListViewState
import app.chat.NextInLineNotice
import app.chat.NoUsersInLinePlaceholder
import app.chat.SpeakingWithPanel
import app.chat.WaitingInLineRow
import app.lantaren.LineUpInSeatUser
import app.lantaren.LineUpWaitingUser

/**
 * The content of a lazy list, [kind] picking it (R8 merged such lambdas). Kind 19 is the anchor's line-up
 * list: the auto-invite switch, the seated user with the end-chat button, then the waiting users (or
 * the empty notice).
 */
class LineUpListContent(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val inSeatUser = first as LineUpInSeatUser?
        val waitingUsers = second as List<LineUpWaitingUser>
        val state = third as AnchorLineUpListViewState
        scope.item { NextInLineNotice(state.autoInviteTakeSeat, state.onSwitchAutoInviteTakeSeat) }
        if (inSeatUser != null) {
            scope.item { SpeakingWithPanel(inSeatUser, inSeatUser.userName) { state.onClickKickOutUser(inSeatUser) } }
        }
        if (waitingUsers.isEmpty()) {
            scope.item { NoUsersInLinePlaceholder() }
        } else {
            // A user can be invited only while nobody is called, the seat is free and auto-invite is off.
            scope.items(waitingUsers) { user ->
                WaitingInLineRow(
                    user,
                    state.waitingTakeSeat,
                    inSeatUser != null,
                    state.autoInviteTakeSeat,
                    state.onClickCancelInviteUser,
                    state.onClickInviteUser,
                )
            }
        }
    }
}
