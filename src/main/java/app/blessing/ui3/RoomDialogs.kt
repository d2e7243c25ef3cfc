package app.blessing.ui3

import amen.blessed.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.audience.AudienceLineUpAcceptedDialogViewState
import app.dialog2.NetworkImage
import app.donation2.PlayerView
import app.lantaren.DonationGoalAchievedDialogViewState
import app.lantaren.LantaRenGiveGiftFloatMessage
import app.lantaren.LantaRenVideoAnimateGiftViewState
import app.launcher.invokeComposable

/** The room's dialogs and gift effects, called the compiled way (explicit composer and change flags). */
object RoomDialogs {
    /** The host took the user's line-up request: its tips and an OK with the countdown. */
    @JvmStatic fun AudienceLineUpAcceptedDialog(state: AudienceLineUpAcceptedDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({
            if (state.visible) {
                AlertDialog(
                    onDismissRequest = { state.onClickOk() },
                    confirmButton = { TextButton(onClick = { state.onClickOk() }) { Text(stringResource(R.string.ok_countdown, state.countdown)) } },
                    text = { Text(state.tips) },
                )
            }
        }, composer, changed)

    /** The room's donation goal is reached: the notice and its close. */
    @JvmStatic fun DonationGoalAchievedDialog(state: DonationGoalAchievedDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({
            if (state.visible) {
                AlertDialog(
                    onDismissRequest = { state.dismissDialog.invoke() },
                    confirmButton = { TextButton(onClick = { state.dismissDialog.invoke() }) { Text(stringResource(R.string.ok_en)) } },
                    title = { Text(stringResource(R.string.goal_achieved)) },
                    text = { Text(stringResource(R.string.donation_goal)) },
                )
            }
        }, composer, changed)

    /** A gift's video effect: the room's player view. */
    @JvmStatic fun LantaRenVideoAnimateGift(state: LantaRenVideoAnimateGiftViewState, composer: Composer, changed: Int) =
        invokeComposable({ PlayerView(state) }, composer, changed)

    /** A given gift's floating line: the giver's avatar and name, the gift's image and name and the count; a tap hands it to its action. */
    @JvmStatic fun LantaRenGiveGiftFloat(message: LantaRenGiveGiftFloatMessage, composer: Composer, changed: Int) =
        invokeComposable({
            Row(Modifier.clickable { message.onClick.invoke(message) }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                NetworkImage(Modifier.size(32.dp).clip(CircleShape), message.userAvatar)
                Text(message.userName, Modifier.padding(horizontal = 8.dp))
                NetworkImage(Modifier.size(32.dp), message.giftPreviewImageUrl)
                Text(message.giftName + " x" + message.totalNumberOfGiftsGivenAnimated.longValue, Modifier.padding(start = 8.dp))
            }
        }, composer, changed)
}
