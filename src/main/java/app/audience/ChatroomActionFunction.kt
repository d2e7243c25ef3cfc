package app.audience

import amen.blessed.app.base.router.ChatroomFeedbackPageNavigation
import amen.blessed.app.base.router.MyBalancePageNavigation
import android.content.Intent
import android.net.Uri
import app.api.BaseViewModel
import app.common.CommonLambda
import app.lambdas.ViewModelLambda
import app.router.Router
import app.lantaren.FinishPage
import app.lantaren.gift.ClickGiftIcon
import app.room.AudienceRoomHolder
import androidx.lifecycle.viewModelScope
import app.donation.RoomClosedViewModel
import app.donation.SendFollowMessageToEventBus
import app.donation.RoomDetailBase
import kotlin.jvm.internal.u2ce_2
import kotlinx.coroutines.launch

/**
 * Bound function reference shared by several view-model actions; [actionId] selects which one runs.
 */
class ChatroomActionFunction(action: Int, vmRef : Any?, klass : Class<*>,
                     name: String, action1: String, nonce : Int, action2 : Int) : u2ce_2(action, nonce, klass, vmRef, name, action1), Function0<Any?> {
    /**
     * The receiver's type depends on this id: 27 and 28 expect a RoomClosedViewModel, any id not
     * matched below falls through to RoomDetailBase, and all others expect a ChatRoomViewModel. An
     * id paired with the wrong receiver throws ClassCastException.
     */
    val actionId = action2
    override fun invoke() {
        if (actionId == 22) {
                val viewModel = this.receiver as ChatRoomViewModel
                viewModel.showPopup(
                    "exit_chatroom_pop",
                    "Exit",
                )
                // Loading is stopped before the page is finished.
                viewModel.stopLoading()
                val finishPage = FinishPage()
                viewModel.viewModelScope.launch(block = AudienceRoomHolder(viewModel, finishPage, null, 6))
        } else if (actionId == 11) {
            val viewModel = this.receiver as ChatRoomViewModel
            val navigation = MyBalancePageNavigation(viewModel.pageRoute)
            // The class name is the key under which the navigation object is passed to the router.
            val name = MyBalancePageNavigation::class.java.name
            Router.build("MyBalancePage").withObject(name, navigation).navigate()
        } else if (actionId == 12) {
            val viewModel = this.receiver as ChatRoomViewModel
            val provider = ChatroomFeedbackPageNavigation(
                viewModel.hostId,
                viewModel.roomId,
            )
            val name = ChatroomFeedbackPageNavigation::class.java.name
            Router.build("ChatroomFeedbackPage").withObject(name, provider).navigate()
        } else if (actionId == 6) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.kickOffDialog.value = viewModel.kickOffDialog.value.copy(
                visible = false,
            )
        } else if (actionId == 3) {
            val viewModel = this.receiver as ChatRoomViewModel
            // The right button is a new ChatroomActionFunction with id 20, which hides this dialog
            // and replaces both handlers with CommonLambda(27).
            viewModel.reminderOffDialogState.value = viewModel.reminderOffDialogState.value.copy(
                visible = true,
                onClickLeftButton = ViewModelLambda(viewModel, 2),
                onClickRightButton = ChatroomActionFunction(
                    0,
                    viewModel,
                    ChatRoomViewModel::class.java,
                    "dismissCancelSubscribeLiveConfirmDialog",
                    "dismissCancelSubscribeLiveConfirmDialog()V",
                    0,
                    20,
                ),
            )
        } else if (actionId == 1) {
            val viewModel = this.receiver as ChatRoomViewModel
            val value = viewModel.leaveRoomDialogState.value
            // The state is written only when the dialog is showing, so an already hidden dialog
            // keeps its state as it is.
            if (value.visible) {
                viewModel.leaveRoomDialogState.value = value.copy(visible = false)
            }
        } else if (actionId == 13) {
            val viewModel = this.receiver as ChatRoomViewModel
            app.navigation3.PathHelper.processPath("FAQsPage")
        } else if (actionId == 20) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.reminderOffDialogState.value = viewModel.reminderOffDialogState.value.copy(
                visible = false,
                onClickLeftButton = CommonLambda(27),
                onClickRightButton = CommonLambda(27),
            )
        } else if (actionId == 25) {
            val viewModel = this.receiver as ChatRoomViewModel
            val context = BaseViewModel.getApp()
            val formattedData = context.packageName
            // startActivity throws ActivityNotFoundException when no Play Store app handles the
            // intent. The exception is swallowed so the rating dialog below is still hidden.
            try {
                val intent = Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$formattedData"))
                // The context here is the Application, not an Activity, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The intent is limited to the Play Store package, so it never falls back to a
                // browser.
                intent.setPackage("com.android.vending")
                context.startActivity(intent)
            } catch (t: Throwable) {
                // no-op
            }
            viewModel.upgradeDialogState.value = viewModel.upgradeDialogState.value.copy(
                visible = false,
            )
        } else if (actionId == 26) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.upgradeDialogState.value = viewModel.upgradeDialogState.value.copy(
                visible = false,
            )
        } else if (actionId == 23) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.stopLoading()
        } else if (actionId == 27) {
            val viewModel = this.receiver as RoomClosedViewModel
            viewModel.viewModelScope.launch(block = SendFollowMessageToEventBus(viewModel, null, 0))
        } else if (actionId == 28) {
            val viewModel = this.receiver as RoomClosedViewModel
            viewModel.viewModelScope.launch(block = SendFollowMessageToEventBus(viewModel, null, 1))
        } else if (actionId == 15) {
            this.receiver as ChatRoomViewModel
            (this.receiver as ChatRoomViewModel).pushAction(ClickGiftIcon.instance)
        } else if (actionId == 7) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.dismissAllDialogs()
        } else {
            throw IllegalStateException("ChatroomActionFunction action $actionId")
        }
    }
}
