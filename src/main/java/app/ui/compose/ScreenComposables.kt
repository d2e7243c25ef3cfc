package app.ui.compose

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics2.PageRoute
import app.audience.AudienceLiveReminderDialogViewState
import app.audience.AudienceReceiveTakeSeatInviteDialogViewState
import app.audience.FollowAnchorButtonViewState
import app.balancehistory.compose.DonationDialogContent
import app.chat.WaitingUserTags
import app.dialog2.NetworkImage
import app.lantaren.LineUpWaitingUser
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import call.DefaultState

/** The audience room's parts, called the compiled way (explicit composer and change flags). */
@Suppress("UNCHECKED_CAST")
object ScreenComposables {
    /** The follow button: its text; a tap follows the anchor, or, when followed, asks before unfollowing. */
    @JvmStatic fun FollowAnchorButton(state: FollowAnchorButtonViewState, composer: Composer, changed: Int) =
        invokeComposable({
            val onClick = (if (state.followState.isFollowing()) state.onClickCancelFollow else state.onClickFollow) as (Any?, Any?) -> Any?
            if (state.followState.isFollowing()) {
                OutlinedButton(onClick = { onClick(state.followButtonText, PageRoute.HomeTodayPage) }) { Text(state.followButtonText) }
            } else {
                Button(onClick = { onClick(state.followButtonText, PageRoute.HomeTodayPage) }) { Text(state.followButtonText) }
            }
        }, composer, changed)

    /** The host's invite to take a seat: the 30-second notice, Accept with its countdown, Later; closing cancels. */
    @JvmStatic fun AudienceReceiveTakeSeatInviteDialog(state: AudienceReceiveTakeSeatInviteDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({
            if (state.visible) {
                AlertDialog(
                    onDismissRequest = { state.onClickCancel() },
                    confirmButton = { TextButton(onClick = { state.onClickAccept() }) { Text(stringResource(R.string.accept_countdown, state.countdown)) } },
                    dismissButton = { TextButton(onClick = { state.onClickLater() }) { Text(stringResource(R.string.later)) } },
                    text = { Text(stringResource(R.string.please_accept_the_invite_within_the_next_30_seconds_to_join_the_chat)) },
                )
            }
        }, composer, changed)

    /** The next live's reminder: the first commit's sheet (DonationDialogContent's live reminder), sliding up while the state is visible. */
    @JvmStatic fun AudienceLiveReminderDialog(state: AudienceLiveReminderDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({
            AnimatedVisibility(visible = state.visible, enter = fadeIn(), exit = fadeOut()) {
                DonationDialogContent(0, state).invoke(this, currentComposer, 0)
            }
        }, composer, changed)

    /** A row of the line-up list: the waiting user's avatar, name and coins. */
    @JvmStatic fun LineUpWaitingUserItem(user: LineUpWaitingUser, composer: Composer, changed: Int) =
        invokeComposable({
            Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                NetworkImage(Modifier.size(40.dp).clip(CircleShape), user.userAvatar)
                Column(Modifier.padding(start = 12.dp)) { WaitingUserTags(user) }
            }
        }, composer, changed)

    /** The call button's default state: its line icon. */
    @JvmStatic fun DefaultStateContent(state: DefaultState, composer: Composer, changed: Int) =
        invokeComposable({ Image(painterResource(R.drawable.ic_line), null) }, composer, changed)

    private fun invokeComposable(body: @Composable () -> Unit, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
