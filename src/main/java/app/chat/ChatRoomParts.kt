package app.chat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.sp
import anchor.mute.AnchorLineUpListDialogViewState as AnchorLineUpListViewState
import anchor.mute.AnchorMuteManagerDialogViewState as AnchorMuteManagerViewState
import anchor.mute.AnchorReceiveAudienceRequestLineUpDialogViewState as AnchorRequestLineUpViewState
import anchor.mute.AudienceRequestLineUpViewState
import app.dialog2.LoadingDialogViewState
import app.lantaren.LineUpInSeatUser
import app.lantaren.LineUpWaitingUser
import app.lantaren.OnlineAudiences

/* The anchor's room panels: the pieces the panels of ChatRoomPanelsKt draw. */

/** The mute dialog's content: the target, the mute times and the confirm button. */
@Composable
fun AnchorMuteManagerContent(viewState: AnchorMuteManagerViewState) {
    ChatPanels.mutePanel(viewState, currentComposer, 0)
}

/** The line-up list dialog's content, with the loading dialog over it. */
@Composable
fun AnchorLineUpListContent(loadingDialogViewState: LoadingDialogViewState, viewState: AnchorLineUpListViewState) {
    ChatPanels.lineUpPanel(viewState, loadingDialogViewState, currentComposer, 0)
}

/** The card of the request shown to the anchor, numbered among the pending ones. */
@Composable
fun AnchorRequestContent(viewState: AnchorRequestLineUpViewState, request: AudienceRequestLineUpViewState?) {
    if (request != null) {
        RequestToJoinCard(request, viewState.requestCount)
    }
}

/** The seated user's name and coins. */
@Composable
fun InSeatUserTags(user: LineUpInSeatUser) {
    UserTags(user.userName, user.coins)
}

/** The waiting user's name and coins. */
@Composable
fun WaitingUserTags(user: LineUpWaitingUser) {
    UserTags(user.userName, user.coins)
}

/** An online audience member's name and the coins given in the room. */
@Composable
fun AudienceTags(audience: OnlineAudiences) {
    UserTags(audience.name, audience.coins)
}

@Composable
private fun UserTags(name: String, coins: String?) {
    Text(text = name, fontSize = 16.sp, maxLines = 1)
    if (coins != null) {
        CoinBadgeContent(coins)
    }
}

/** The panels' composables called the compiled way (with the composer), as their bodies call them. */
object ChatPanels {
    /** The mute dialog's body (ChatHeaderContent). */
    @JvmStatic
    fun mutePanel(state: AnchorMuteManagerViewState, composer: Composer, changed: Int) {
        ChatHeaderContent(state).invoke(composer, changed)
    }

    /** The line-up list's body (ChatItemContent). */
    @JvmStatic
    fun lineUpPanel(state: AnchorLineUpListViewState, loading: LoadingDialogViewState, composer: Composer, changed: Int) {
        ChatItemContent(loading, state).invoke(composer, changed)
    }

    /** The "mute the user" button, enabled once a mute time is chosen. */
    @JvmStatic
    fun confirmButton(enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { MuteUserButton(enabled, onClick) }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
