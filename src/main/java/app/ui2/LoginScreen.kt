package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.audience.AudienceUnfollowAnchorDialogViewState
import app.audience.ChatRoomViewModel
import app.barrage.ui.WalletBannerContent
import app.blessing.ui3.ChatPermissionContent
import app.blessing.ui3.LoginDialog
import app.blessing.ui3.ScreenContentAction
import app.blessing.ui3.ScreenContentFunction
import app.blessing.ui3.SessionActionsContent
import app.blessing.ui3.UnfollowDialogContent
import app.dialog2.ShowDismissibleDialog
import app.dialog2.appColors
import app.giftpanel.GiftPanelActions
import app.launcher.invokeComposable
import app.livestream.schedule.LiveTopBarMoreMenuDialogViewState
import app.quiz.home.DispatchLambda
import analytics.render
import lantaren.functions.LantaRenPageBody

/**
 * The audience's room screen (LantaRenLoginContent's role 0): the room page with its body
 * (lantaren.functions.LantaRenPageBody: the banner, the donation goal and the overlay) under the first commit's top bar,
 * the room's menu its more button opens, the room's dialogs, the gift list and the sign-in popup (the first commit's LoginDialog), whose
 * buttons sign in with Facebook or Google.
 */
fun LoginScreen(
    viewModel: ChatRoomViewModel,
    loginByFacebook: () -> Unit,
    loginByGoogle: () -> Unit,
    composer: Composer,
    changed: Int,
) = invokeComposable({ AudienceRoomScreen(viewModel, loginByFacebook, loginByGoogle) }, composer, changed)

@Composable
private fun AudienceRoomScreen(viewModel: ChatRoomViewModel, loginByFacebook: () -> Unit, loginByGoogle: () -> Unit) {
    // The first commit's top bar of the room (DispatchLambda case 26): its more button opens the room's menu.
    val more = remember { mutableStateOf(false) }
    LantaRenRoomPage(viewModel, topBar = { DispatchLambda(viewModel, more, 0, 26)(currentComposer, 0) }) {
        // The first commit's page body: the quick-gift banner and the donation goal (0), the overlay (1).
        Box(Modifier.fillMaxWidth().weight(1f)) {
            LantaRenPageBody(viewModel, 0)(this, currentComposer, 0)
            LantaRenPageBody(viewModel, 1)(this, currentComposer, 0)
        }
    }
    // The room's menu (balance, feedback, FAQs, settings), drawn as the Live tab's more-menu.
    val page = viewModel.pageState.value
    // A pick closes the menu first, as the Live tab's menu does (MenuViewModel.hideMenu).
    val pick = { action: () -> Any? -> { more.value = false; action() } }
    LiveTopBarMoreMenuDialogViewState(more.value, pick(page.onClickMyBalance), pick(page.onClickFeedback), pick(page.onClickFaqs), pick(page.onClickSettings)) {
        more.value = false
    }.render(currentComposer, 0)
    val chat = viewModel.chatInviteDialogState.value
    ShowDismissibleDialog(chat.visible, chat.dismissDialog, appColors().white.color, title = null) { chat.ChatPermissionContent() }
    val unfollow = viewModel.unfollowAnchorState.value
    ShowDismissibleDialog(unfollow.isShowUnfollowAnchorDialog, unfollow.onDismiss, appColors().white.color, title = null) {
        UnfollowDialogContent(AudienceUnfollowAnchorDialogViewState(true, viewModel.anchorName(), { unfollow.onConfirm() }, unfollow.onDismiss))()
    }
    RoomConfirmDialog(viewModel.endSessionDialogState.value)
    RoomConfirmDialog(viewModel.leaveLineUpDialogState.value)
    RoomConfirmDialog(viewModel.lineUpConnectionDialogState.value)
    RoomConfirmDialog(viewModel.leaveInviteDialogState.value)
    RoomConfirmDialog(viewModel.micPermissionDialogState.value)
    RoomConfirmDialog(viewModel.reminderOffDialogState.value)
    RoomConfirmDialog(viewModel.upgradeDialogState.value)
    // The host took the line-up request: the first commit's dialog (ScreenContentFunction 0) with its OK countdown.
    ScreenContentFunction(0, 0, viewModel.lineUpAcceptedState.value)(currentComposer, 0)
    // The host's invite to take a seat: the first commit's sheet (ScreenContentFunction 7), shown while its state is visible.
    ScreenContentFunction(0, 7, viewModel.takeSeatInviteState.value)(currentComposer, 0)
    // The next live's reminder: the first commit's sheet (ScreenContentFunction 8), shown while its state is visible.
    ScreenContentFunction(0, 8, viewModel.dialogState3.value)(currentComposer, 0)
    // The host refused the line-up request: the first commit's message (ScreenContentAction 1) in the room's dialog.
    val rejected = viewModel.lineUpRejectedState.value
    ShowDismissibleDialog(rejected.visible, rejected.onClickOk, appColors().white.color, title = null) { ScreenContentAction(rejected, 0)(currentComposer, 0) }
    // A gift the balance can't pay: the first commit's top-up content (SessionActionsContent) in the room's dialog.
    val topUp = viewModel.topUpState.value
    ShowDismissibleDialog(topUp.visible, topUp.dismissDialog, appColors().white.color, title = null) { SessionActionsContent(topUp, viewModel.topUpDialog.uiState) }
    // The gift list opened by the gift button: its grid sends the picked gift.
    val gifts = viewModel.giftState
    if (gifts.visible) WalletBannerContent(gifts, GiftPanelActions(gifts.containsOffer))()
    // The sign-in popup: the first commit's app.blessing.ui3.LoginDialog.
    LoginDialog(viewModel.joinPopupState, loginByFacebook, loginByGoogle)
}
