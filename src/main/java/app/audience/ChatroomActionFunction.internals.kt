// R8 merged these cases of the audience room's compiled click handlers (leave, join the chat, follow and exit, balance, feedback, FAQs, settings, dialogs, rating) into ChatroomActionFunction; nothing in this program constructs them (ChatRoomViewModel binds its own handlers), so they stay out of the build
package app.audience

import amen.blessed.app.R
import amen.blessed.app.base.router.ChatroomFeedbackPageNavigation
import amen.blessed.app.base.router.MyBalancePageNavigation
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.common.CommonLambda
import app.core.ApplicationScope
import app.donation.SendFollowMessageToEventBus
import app.lambdas.ViewModelLambda
import app.launch.AppCoroutineScope
import app.room.AudienceRoomHolder
import app.router.Router
import app.startup.LibverifyModuleInitializer
import app.lantaren.FinishPage
import app.lantaren.LoginThenAutoFollowTheAnchor
import chatroom.request.ChatroomSettingsRequest
import chatroom.settings.ChatroomSettingsCallback
import kotlinx.coroutines.Dispatchers

        if (actionId == 10) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.trackClick("exit_chatroom")
            when (viewModel.currentState().type) {
                is BookList, is ChapterSelection -> {
                    // In an anchor room the user is not taken out; only the toast is shown. The
                    // second argument differs from the toasts below, which pass isAnchorRoom().
                    if (viewModel.isAnchorRoom()) {
                        viewModel.showLeaveToast(
                            R.string.follow_me_to_get_notified_when_i_live_again,
                            true,
                        )
                    } else {
                        val finishPage = FinishPage()
                        viewModel.viewModelScope.launch(block = AudienceRoomHolder(viewModel, finishPage, null, 6))
                    }
                }
                is ChatRoomImage -> {
                    viewModel.showLeaveToast(
                        R.string.leave_the_voice_room_when_in_line_to_start_a_conversation,
                        viewModel.isAnchorRoom(),
                    )
                }
                is MessageComposer -> {
                    viewModel.showLeaveToast(
                        R.string.leave_the_voice_room_when_in_a_conversation,
                        viewModel.isAnchorRoom(),
                    )
                }
            }
        } else if (actionId == 8) {
            val viewModel = this.receiver as ChatRoomViewModel
            // The job is cancelled and then nulled, so later checks treat the reminder as gone,
            // not just stopped.
            viewModel.reminderJob?.cancel()
            viewModel.reminderJob = null
            viewModel.bannerState.value = viewModel.bannerState.value.copy(visible = false)
        } else if (actionId == 19) {
            this.receiver as ChatRoomViewModel
            (this.receiver as ChatRoomViewModel).onBackPressedAction()
        } else if (actionId == 9) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.trackClick("chat_button")
            when (viewModel.currentState().type) {
                is BookList -> {
                    viewModel.openPublicChat("chat_public_button")
                }
                is ChapterSelection, is ChatRoomImage -> {
                    viewModel.viewModelScope.launch(block = JoinChatPopCoroutine(viewModel, null, 1))
                }
                is MessageComposer -> {
                    viewModel.leaveRoomDialog.value = viewModel.leaveRoomDialog.value.copy(visible = true)
                    // The leave dialog is made visible before the end-session popup is shown.
                    viewModel.showEndSessionPop("end_session_pop", "chat_button", null, null)
                }
            }
        } else if (actionId == 21) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.showPopup(
                "exit_chatroom_pop",
                "Follow And Exit",
            )
            val receiveCallback = PageRoute.HomeTodayPage
            val anchorId = viewModel.followState.value.anchorId
            val isLoggedIn = AppCoroutineScope.instance.isLoggedIn()
            if (isLoggedIn) {
                // The follow runs on ApplicationScope.scope rather than viewModelScope, so it is
                // not cancelled when the room page finishes and the view model is cleared.
                ApplicationScope.scope.launch(block = FollowAnchorCoroutine(viewModel, anchorId, null))
            }
            // A logged-out user cannot follow yet, so the room and anchor ids are handed to
            // LoginThenAutoFollowTheAnchor to carry the follow through login.
            val onReceiveCallback = if (isLoggedIn) FinishPage() else LoginThenAutoFollowTheAnchor(viewModel.roomId, anchorId)
            viewModel.stopLoading()
            viewModel.viewModelScope.launch(
                block = AudienceRoomHolder(
                    viewModel,
                    onReceiveCallback,
                    null,
                    6,
                ),
            )
        } else if (actionId == 5) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.viewModelScope.launch(block = ChatRoomCoroutine(viewModel, null, 3))
        } else if (actionId == 0) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.viewModelScope.launch(block = ChatRoomCoroutine(viewModel, null, 4))
        } else if (actionId == 14) {
            val viewModel = this.receiver as ChatRoomViewModel
            val settingsState = viewModel.settingsState
            settingsState.repository.request(
                ChatroomSettingsRequest(2, 9, null),
                ChatroomSettingsCallback(settingsState, 0),
            )
        } else if (actionId == 24) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.unfollowState.value = viewModel.unfollowState.value.copy(
                visible = false,
                onReceiveCallback = CommonLambda(27),
            )
        } else if (actionId == 2) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.viewModelScope.launch(block = ChatRoomCoroutine(viewModel, null, 8))
        } else if (actionId == 4) {
            this.receiver as ChatRoomViewModel
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.sessionId = LibverifyModuleInitializer.newSessionId()
        } else if (actionId == 16) {
            val viewModel = this.receiver as ChatRoomViewModel
            // Dispatchers.Main.immediate runs the block at once when already on the main thread
            // instead of posting it.
            viewModel.viewModelScope.launch(Dispatchers.Main.immediate, block = ChatRoomMainCoroutine(viewModel, null, 0))
            viewModel.loadCount++
            if (viewModel.loadJob?.isActive != true) {
                viewModel.loadJob = viewModel.viewModelScope.launch(
                    block = ChatRoomCountCoroutine(viewModel, null, 1),
                )
            }
            viewModel.tickCount += 1
            // Ticking stops once the counter reaches 20
            if (viewModel.tickCount < 20L) {
                val tickJob = viewModel.tickJob
                // A new tick job starts only when none exists or the previous one has finished, so
                // repeated calls never run two tickers at once. Starting from zero, calls 1 to 19
                // may start a ticker, and call 20 stops it.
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
            val freeGiftCountDownState = viewModel.freeGiftState
            // The flag is only ever set, never cleared here, so the copy is made just on the first
            // call.
            if (!freeGiftCountDownState.flag) {
                viewModel.freeGiftState = freeGiftCountDownState.copy(flag = true)
            }
            viewModel.checkReminder()
        } else if (actionId == 17) {
            val viewModel = this.receiver as ChatRoomViewModel
            viewModel.loadingState.value = viewModel.loadingState.value.copy(
                visible = false,
            )
        } else if (actionId == 18) {
            this.receiver as ChatRoomViewModel
            val loadingState = (this.receiver as ChatRoomViewModel).loadingState
            loadingState.value = loadingState.value.copy(
                visible = false,
            )
            // The loading overlay is hidden before LibverifyModuleInitializer.proceed() runs.
            LibverifyModuleInitializer.proceed()
        } else {
            this.receiver as RoomDetailBase
            (this.receiver as RoomDetailBase).onRoomReady()
        }

