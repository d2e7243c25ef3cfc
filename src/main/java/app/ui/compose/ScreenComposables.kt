package app.ui.compose

import amen.blessed.app.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.audience.AudienceLiveReminderDialogViewState
import app.audience.AudienceReceiveTakeSeatInviteDialogViewState
import app.audience.FollowAnchorButtonViewState
import app.balancehistory.compose.DonationDialogContent
import app.blessing.ui3.InviteSheetLambda
import app.chat.WaitingUserTags
import app.dialog2.NetworkImage
import app.lantaren.LineUpWaitingUser
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import app.launcher.invokeComposable
import call.DefaultState

/** The audience room's parts, called the compiled way (explicit composer and change flags). */
@Suppress("UNCHECKED_CAST")
object ScreenComposables {
    /** The follow button: the first commit's (ScreenContentLambda 10) in an AnimatedContent of the state. */
    @JvmStatic fun FollowAnchorButton(state: FollowAnchorButtonViewState, composer: Composer, changed: Int) =
        invokeComposable({
            AnimatedContent(targetState = state) { ScreenContentLambda(state).invoke(this, it, currentComposer, 0) }
        }, composer, changed)

    /** The host's invite to take a seat: the first commit's sheet (InviteSheetLambda: 0 the backdrop holding back, 1 the sheet), shown while the state is visible. */
    @JvmStatic fun AudienceReceiveTakeSeatInviteDialog(state: AudienceReceiveTakeSeatInviteDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                AnimatedVisibility(visible = state.visible, enter = fadeIn(), exit = fadeOut()) { InviteSheetLambda(state, 0).invoke(this, currentComposer, 0) }
                AnimatedVisibility(visible = state.visible, enter = fadeIn(), exit = fadeOut()) { InviteSheetLambda(state, 1).invoke(this, currentComposer, 0) }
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
}
