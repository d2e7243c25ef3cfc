package app.lantaren.gift

// R8 merged these bound references of other features (gift dialogs, reminders, line-up, top-up, the audience room and its leave/join flow) into ActionDispatcher; nothing in this program constructs them with these indices (0–15, 17, 19, 20, 22, 23, 25, 27 and the default are built), so they stay out of the build, as they name what exists nowhere

import androidx.lifecycle.viewModelScope
import app.audience.AudienceLineUpViewModel
import app.audience.AudienceLiveReminderDialogViewState
import app.audience.RoomSessionController
import app.audience.AudienceViewModel
import app.audience.ChatLineCoroutine
import app.audience.GiftTopUpViewModel
import app.audience.JoinChatCoroutine
import app.audience.LiveReminderViewModel
import app.audience.ShutdownState
import kotlinx.coroutines.launch
import app.launch.AppPreferences
import topup.TopUpCoroutine

            16 -> {
                val target = receiver as AudienceViewModel
                // The skip-login preference is stored before the dialog closes, so the choice
                // persists even if later steps fail.
                AppPreferences.skipLogin = true
                target.dialogState2.value =
                    target.getDialogState().copy(openWeb = false)
                target.dismissDialog()
                target.onDialogResult(RoomSessionController.Success)
            }

            18 -> {
                val TEMPLATE = receiver as GiftTopUpViewModel
                TEMPLATE.viewModelScope.launch(block = TopUpCoroutine(TEMPLATE, null, 15))
            }

            21 -> {
                val target = receiver as ShutdownState
                target.showPopup("chat_line_pop", "join_line")
                target.joinChat()
                target.trackClick("chat_line_pop")
            }

            24 -> (receiver as ShutdownState).joinChat()
            26 -> {
                val target = receiver as ShutdownState
                target.viewModelScope.launch(block = ChatLineCoroutine(target, null, 0))
            }

            28 -> {
                val target = receiver as ShutdownState
                // joinRequested is set before the coroutine launches, so it is already true when
                // the coroutine runs.
                target.joinRequested = true
                val state = target.leaveState
                state.value = state.value.copy(dismiss = false)
                target.viewModelScope.launch(block = JoinChatCoroutine(target, null, 9))
            }

