/*
 * Runs one of many view-model actions from a single invoke(), picked by the stored actionId
 * through a chain of id checks. Most branches cast the receiver to ChatRoomViewModel, ids 27 and
 * 28 cast it to RoomClosedViewModel, and any id without its own branch falls through to
 * RoomDetailBase.onRoomReady(). Each branch does one of three things: replaces a dialog state with
 * a copy of its current value, launches a coroutine, or navigates through the router. Handlers can
 * create further instances of this class, as id 3 does when it wires id 20 into a dialog button,
 * so the ids refer to one another.
 */
package app.audience

import amen.blessed.app.R
import amen.blessed.app.base.router.ChatroomFeedbackPageNavigation
import amen.blessed.app.base.router.MyBalancePageNavigation
import android.content.Intent
import android.net.Uri
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.blessed.lambdas.BookingListLambda as CommonLambda
import app.core.ApplicationScope
import app.lambdas.ViewModelLambda
import app.account.AccountManager
import navigation.NavigationBuilder as Router
import app.lantaren.FinishPage
import app.lantaren.LoginThenAutoFollowTheAnchor
import app.startup.LibverifyModuleInitializer
import chatroom.request.ChatroomSettingsRequest
import chatroom.settings.EnqueueInitializer as ChatroomSettingsCallback
import app.lantaren.gift.ClickGiftIcon
import app.lantaren.gift.copy
import app.room.AudienceRoomHolder
import androidx.lifecycle.viewModelScope
import app.donation.RoomClosedViewModel
import app.donation.SendFollowMessageToEventBus
import app.donation.RoomDetailBase
import kotlin.jvm.internal.u2ce_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bound function reference shared by several view-model actions; [actionId] selects which one runs.
 */
class ChatroomActionFunction(action: Int, vmRef : Any?, klass : Class<*>,
                     name: String, action1: String, nonce : Int, action2 : Int) : u2ce_2(action, nonce, klass, vmRef, name, action1), Function0<Any?> {
    /**
     * Chooses the branch in invoke(); it is taken from the last constructor argument, while the
     * other arguments go to the superclass.
     */
    val actionId = action2
    /**
     * Each branch casts receiver to the type it needs, so a receiver of another type makes
     * invoke() throw ClassCastException.
     */
    override fun invoke() {
        if (actionId == 22) {
                val viewModel = this.receiver as ChatRoomViewModel
                viewModel.showPopup(
                    "exit_chatroom_pop",
                    "Exit",
                )
                // The loading dialog is hidden before the leave coroutine starts, after the exit
                // popup has been tracked with the "Exit" label.
                viewModel.loadingDialogState.hide()
                val finishPage = FinishPage()
                viewModel.viewModelScope.launch(block = AudienceRoomHolder(viewModel, finishPage, null, 6))
        } else if (actionId == 11) {
            val viewModel = this.receiver as ChatRoomViewModel
            // The navigation object is attached under its own class name, so the MyBalancePage
            // route is built from the view model's current pageRoute.
            val navigation = MyBalancePageNavigation(viewModel.pageRoute)
            val name = MyBalancePageNavigation::class.java.name
            Router.build("MyBalancePage").withObject(name, navigation).navigate()
        } else if (actionId == 12) {
            val viewModel = this.receiver as ChatRoomViewModel
            // The feedback page receives the room and host ids as they are when the tap happens.
            val provider = ChatroomFeedbackPageNavigation(
                viewModel.roomId,
                viewModel.hostId,
            )
            val name = ChatroomFeedbackPageNavigation::class.java.name
            Router.build("ChatroomFeedbackPage").withObject(name, provider).navigate()
        } else if (actionId == 6) {
            val viewModel = this.receiver as ChatRoomViewModel
            // Copying the current value keeps the dialog's other fields and changes only its
            // visibility.
            viewModel.kickOffDialog.value = viewModel.kickOffDialog.value.copy(
                visible = false,
            )
        } else if (actionId == 3) {
            val viewModel = this.receiver as ChatRoomViewModel
            // Shows the reminder-off dialog. Its right button is a new instance with id 20, which
            // hides the dialog and puts CommonLambda(27) on both buttons.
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
            // Only a visible dialog is rewritten; a hidden one is left as it is.
            if (value.visible) {
                viewModel.leaveRoomDialogState.value = value.copy(visible = false)
            }
        } else if (actionId == 13) {
            val viewModel = this.receiver as ChatRoomViewModel
            // Opens the FAQs path; no view-model state changes here.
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
            // The application object serves as the context, which is why the intent below needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity from outside an activity.
            val context = BaseViewModel.getApp()
            val formattedData = context.packageName
            try {
                // Builds a market details URI for the app's own package name and limits the intent
                // to the com.android.vending package; if no app handles it, the exception is
                // caught and dropped.
                val intent = Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$formattedData"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setPackage("com.android.vending")
                context.startActivity(intent)
            } catch (t: Throwable) {
                // no-op
            }
            // The upgrade dialog is hidden whether or not the store page opened.
            viewModel.upgradeDialogState.value = viewModel.upgradeDialogState.value.copy(
                visible = false,
            )
        } else if (actionId == 26) {
            val viewModel = this.receiver as ChatRoomViewModel
            // Same hiding as id 25, but without opening the store.
            viewModel.upgradeDialogState.value = viewModel.upgradeDialogState.value.copy(
                visible = false,
            )
        } else if (actionId == 23) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.loadingDialogState.hide()
        } else if (actionId == 27) {
            val viewModel = this.receiver as RoomClosedViewModel
            // Ids 27 and 28 start the same coroutine and differ only in its last argument, 0 here
            // and 1 below.
            viewModel.viewModelScope.launch(block = SendFollowMessageToEventBus(viewModel, null, 0))
        } else if (actionId == 28) {
            val viewModel = this.receiver as RoomClosedViewModel
            viewModel.viewModelScope.launch(block = SendFollowMessageToEventBus(viewModel, null, 1))
        } else if (actionId == 15) {
            this.receiver as ChatRoomViewModel
            (this.receiver as ChatRoomViewModel).pushAction(ClickGiftIcon.instance)
        } else if (actionId == 7) {
            val viewModel = this.receiver as ChatRoomViewModel
            // Id 7 closes every dialog in one call.
            viewModel.dismissAllDialogs()
        } else if (actionId == 10) {
            val viewModel = this.receiver as ChatRoomViewModel
            // The click is tracked before the status is checked, so every exit tap is logged, even
            // when a dialog appears instead of a leave.
            viewModel.trackClick("exit_chatroom")
            // The page status picks the message. Only the BookList and ChapterSelection case can
            // leave directly; the other cases always show the confirm dialog.
            when (viewModel.pageViewState().status) {
                is BookList, is ChapterSelection -> {
                    // When leaving prompts a follow, the user is not taken out; only the dialog shows.
                    // The second argument differs from the dialogs below, which pass the same check.
                    if (viewModel.shouldPromptFollowBeforeExit()) {
                        viewModel.showLeaveTheRoomConfirmDialog(
                            R.string.follow_me_to_get_notified_when_i_live_again,
                            true,
                        )
                    } else {
                        val finishPage = FinishPage()
                        viewModel.viewModelScope.launch(block = AudienceRoomHolder(viewModel, finishPage, null, 6))
                    }
                }
                is ChatRoomImage -> {
                    viewModel.showLeaveTheRoomConfirmDialog(
                        R.string.leave_the_voice_room_when_in_line_to_start_a_conversation,
                        viewModel.shouldPromptFollowBeforeExit(),
                    )
                }
                is MessageComposer -> {
                    viewModel.showLeaveTheRoomConfirmDialog(
                        R.string.leave_the_voice_room_when_in_a_conversation,
                        viewModel.shouldPromptFollowBeforeExit(),
                    )
                }
            }
        } else if (actionId == 8) {
            val viewModel = this.receiver as ChatRoomViewModel
            // The reminder job is cancelled and cleared, so later code sees no pending reminder
            // before the reminder state is hidden.
            viewModel.reminderJob?.cancel()
            viewModel.reminderJob = null
            viewModel.state.value = viewModel.state.value.copy(visible = false)
        } else if (actionId == 19) {
            this.receiver as ChatRoomViewModel
            (this.receiver as ChatRoomViewModel).onBackPressedAction()
        } else if (actionId == 9) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.trackClick("chat_button")
            // BookList opens the public chat, ChapterSelection and ChatRoomImage start the
            // join-chat coroutine, and MessageComposer asks to end the session first.
            when (viewModel.pageViewState().status) {
                is BookList -> {
                    viewModel.openPublicChat("chat_public_button")
                }
                is ChapterSelection, is ChatRoomImage -> {
                    viewModel.viewModelScope.launch(block = JoinChatPopCoroutine(viewModel, null, 1))
                }
                is MessageComposer -> {
                    viewModel.endSessionDialogState.value = viewModel.endSessionDialogState.value.copy(shown = true)
                    // The end-session dialog is made visible before its popup display is tracked.
                    viewModel.showPopDisplay("end_session_pop", "chat_button", null, null)
                }
            }
        } else if (actionId == 21) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.showPopup(
                "exit_chatroom_pop",
                "Follow And Exit",
            )
            val receiveCallback = PageRoute.HomeTodayPage
            val anchorId = viewModel.anchorUserId
            // Login is checked once, and the result decides both whether to follow now and which
            // callback the leave receives.
            val isLoggedIn = AccountManager.instance.isLoggedIn()
            if (isLoggedIn) {
                // The follow runs in ApplicationScope rather than viewModelScope, so it is not
                // cancelled with the view model's scope when the room is left right after.
                ApplicationScope.scope.launch(block = FollowAnchorCoroutine(viewModel, anchorId, null))
            }
            // A logged-out user cannot follow yet, so the anchor id and the button's text are handed to
            // LoginThenAutoFollowTheAnchor to carry the follow through login.
            val onReceiveCallback = if (isLoggedIn) FinishPage() else LoginThenAutoFollowTheAnchor(receiveCallback, anchorId, "Follow And Exit")
            viewModel.loadingDialogState.hide()
            // Same leave launch as id 22, but the callback is either FinishPage or the
            // login-then-follow one chosen above.
            viewModel.viewModelScope.launch(
                block = AudienceRoomHolder(
                    viewModel,
                    onReceiveCallback,
                    null,
                    6,
                ),
            )
        } else if (actionId == 14) {
            val viewModel = this.receiver as ChatRoomViewModel
            val settingsState = viewModel.settingsState
            // The reply is handled by a callback bound to the same settingsState that sent the
            // request.
            settingsState.remoteDataSource.send(
                ChatroomSettingsRequest(2, 9, null),
                ChatroomSettingsCallback(settingsState, 0),
            )
        } else if (actionId == 24) {
            val viewModel = this.receiver as ChatRoomViewModel
            // Hiding the unfollow dialog also puts CommonLambda(27) on its unfollow button, so the
            // old handler is no longer held.
            viewModel.unfollowDialogState.value = viewModel.unfollowDialogState.value.copy(
                visible = false,
                onClickUnfollow = CommonLambda(27) as () -> Unit,
            )
        } else if (actionId == 4) {
            this.receiver as ChatRoomViewModel
            val viewModel = this.receiver as ChatRoomViewModel
            // Each call replaces the stored session id with a newly generated one.
            viewModel.sessionId = LibverifyModuleInitializer.newSessionId()
        } else if (actionId == 16) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.viewModelScope.launch(Dispatchers.Main.immediate, block = ChatRoomMainCoroutine(viewModel, null, 0))
            // likeTimes counts every tap, but a new count coroutine starts only when no likeState
            // job is active, so rapid taps share one job.
            viewModel.likeTimes++
            if (viewModel.likeState?.isActive != true) {
                viewModel.likeState = viewModel.viewModelScope.launch(
                    block = ChatRoomCountCoroutine(viewModel, null, 1),
                )
            }
            // Tracing the counter from 0: taps 1 through 19 leave it below 20 and restart the tick
            // job only if it is null or finished. Tap 20 makes it 20, which stops ticking and
            // cancels and clears the job; later taps take the same path.
            viewModel.lastReportTime += 1
            // Ticking stops once the counter reaches 20
            if (viewModel.lastReportTime < 20L) {
                val tickJob = viewModel.tickJob
                if (tickJob == null || tickJob.isCompleted) {
                    viewModel.tickJob = viewModel.viewModelScope.launch(
                        block = ChatRoomCountCoroutine(viewModel, null, 0),
                    )
                }
            } else {
                viewModel.stopTicking()
                viewModel.tickJob?.cancel()
                viewModel.tickJob = null
            }
            val freeGiftCountDownState = viewModel.actionRecord
            // The liked flag is copied in only once, the first time it is false.
            if (!freeGiftCountDownState.likedTheRoom) {
                viewModel.actionRecord = freeGiftCountDownState.copy(likedTheRoom = true)
            }
            // This check runs after actionRecord is updated, so it already sees likedTheRoom set.
            viewModel.checkAndShowReminder()
        } else if (actionId == 17) {
            val viewModel = this.receiver as ChatRoomViewModel
            // The audience login dialog is hidden through the copy function on its state, with
            // false as the new value.
            viewModel.dialogState2.value = AudienceLoginDialogViewState.copy(viewModel.dialogState2.value, false)
        } else if (actionId == 5) {
            val viewModel = this.receiver as ChatRoomViewModel
            // Ids 5, 0 and 2 start the same coroutine type and differ only in its last argument,
            // 3, 4 or 8.
            viewModel.viewModelScope.launch(block = ChatRoomCoroutine(viewModel, null, 3))
        } else if (actionId == 0) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.viewModelScope.launch(block = ChatRoomCoroutine(viewModel, null, 4))
        } else if (actionId == 2) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.viewModelScope.launch(block = ChatRoomCoroutine(viewModel, null, 8))
        } else if (actionId == 18) {
            this.receiver as ChatRoomViewModel
            val loadingState = (this.receiver as ChatRoomViewModel).dialogState2
            // The dialog is hidden before proceed() is called, so it is already closed when
            // verification continues.
            loadingState.value = AudienceLoginDialogViewState.copy(loadingState.value, false)
            LibverifyModuleInitializer.proceed()
        } else {
            // Every id with no branch of its own, including unknown ones, ends here and expects
            // the receiver to be a RoomDetailBase.
            this.receiver as RoomDetailBase
            (this.receiver as RoomDetailBase).onRoomReady()
        }
    }
}
