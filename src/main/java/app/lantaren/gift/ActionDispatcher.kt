/*
 * Runs one of many view-model actions from a single no-argument callable. It picks the branch by
 * caseIndex and casts the bound receiver to the view model that branch expects. Most branches
 * update dialog state flows by copying the current value, record popup events through showPopup,
 * or launch coroutines on the receiver's viewModelScope. A receiver whose type does not match the
 * branch throws ClassCastException at the cast. One branch builds another dispatcher bound to the
 * same receiver, so one action can pass a follow-up action to the code it calls.
 */
package app.lantaren.gift

import app.audience.AudienceLoginDialogViewState
import androidx.lifecycle.viewModelScope
import app.audience.AudienceLineUpViewModel
import app.audience.AudienceLiveReminderDialogViewState
import kotlinx.coroutines.launch
import app.api.BaseViewModel
import app.audience.ChatRoomViewModel
import app.audience.AudienceViewModel
import app.audience.RoomSessionController
import app.audience.copy
import app.audience.GiftTopUpViewModel
import app.audience.LiveReminderViewModel
import reminder.AnchorLiveCoroutine
import utils.AppUtils
import app.audience.ChatLineCoroutine
import app.audience.JoinChatCoroutine
import app.launch.AppPreferences
import topup.TopUpCoroutine
import app.lantaren.gift.GiftListViewModel
import app.lantaren.gift.ClickQuickGiftIconView as ClickQuickGiftIconView2
import app.lantaren.gift.AudienceGiveGiftRemindDialogViewState as GiftDonateDialogViewState

/**
 * Bound function reference whose target is chosen by [caseIndex].
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.u2ce_2(arity, flags, owner, receiver, name, signature), () -> Any? {
    /**
     * The value returned is the chosen branch's last expression, not a status of the action.
     */
    override fun invoke(): Any? = run {
        when (caseIndex) {
            1 -> {
                val target = receiver as GiftListViewModel
                // Cases 1 and 2 differ only in the label they record; both then push the current
                // price back through updatePrice after the popup event.
                target.showPopup(
                    target.popupTag,
                    "first recharge promotion slogan"
                )
                target.updatePrice(target.getCurrentPrice())
            }

            2 -> {
                val target = receiver as GiftListViewModel
                target.showPopup(target.popupTag, "top up")
                target.updatePrice(target.getCurrentPrice())
            }

            3 -> GiftListViewModel.scheduleTick(receiver as GiftListViewModel)
            4 -> {
                val target = receiver as GiftGivingReminderViewModel
                val eventSourceId2 = target.reminderJob2
                val value = target.pageKey
                // The pending reminder job is cancelled and its reference cleared before the click
                // is handled, so no stale job stays stored in reminderJob2.
                eventSourceId2?.cancel(null)
                target.reminderJob2 = null
                // The cast assumes the reminder state currently holds the donate dialog state; a
                // null gift skips the rest of the branch.
                val gift = (target.reminderState2.value as GiftDonateDialogViewState).gift
                gift?.let {
                    val longValue = gift.coinsPrice
                    target.showPopup(
                        value,
                        "Donate",
                        gift.id.toString()
                    )
                    val job = target.countdownJob
                    // handle becomes true only when no countdown job is running and the gift is
                    // either available or priced within the limit. For example, with countdownJob
                    // active, handle stays false; a price within the limit then does nothing more,
                    // while a price over it goes to updatePrice.
                    var handle = false
                    if (job == null || job.isCompleted) {
                        if (target.isGiftAvailable(gift)) {
                            handle = true
                        } else {
                            handle = target.isPriceWithinLimit(longValue)
                        }
                    }
                    // The remind flow is started before the reminder is dismissed.
                    if (handle) {
                        target.startRemindFlow(value, ClickGiveGiftRemindDialogView.instance)
                        target.dismissReminder()
                    } else if (!target.isPriceWithinLimit(longValue)) {
                        target.updatePrice(longValue)
                    }
                }
            }

            5 -> (receiver as GiftGivingReminderViewModel).dismissReminder()
            0 -> (receiver as GiftDialogViewModel).resetState()
            6 -> {
                val target = receiver as GiftListViewModel
                val eventSourceId = target.scopeJob
                // A new BarrageCoroutine is launched only when none exists or the previous one is
                // no longer active, so repeated calls keep at most one active job in scopeJob.
                if (eventSourceId == null || !eventSourceId.isActive) {
                    target.scopeJob = target.viewModelScope.launch(block = BarrageCoroutine(target, null))
                }
            }

            7 -> {
                val target = receiver as AudienceFreeGiftCountdownViewModel
                target.startRemindFlow(
                    "quick_gift_icon",
                    ClickQuickGiftIconView2.instance
                )
            }

            8 -> {
                val target = receiver as AudienceFreeGiftCountdownViewModel
                val state = target.getRemindDialogState()
                // Flips remindMeAgainNextTime and keeps every other field of the current remind
                // dialog state.
                target.remindDialogState.value = state.copy(remindMeAgainNextTime = !state.remindMeAgainNextTime)
            }

            11 -> (receiver as AudienceLineUpViewModel).loadSchedule()
            14 -> {
                val target = receiver as AudienceLineUpViewModel
                val value3 = target.dialogState3.value as AudienceLiveReminderDialogViewState
                // Only a visible dialog is rebuilt: the first flag passed to create becomes false,
                // and every other field is carried over from the current state. A hidden dialog is
                // left untouched.
                if (value3.visible) {
                    val stateNoPermission = AudienceLiveReminderDialogViewState.create(
                        false,
                        value3.anchorLive,
                        value3.onClickAnchorAvatar,
                        value3.onClickRemindMe,
                        value3.subscribeLive,
                        value3.showRequestNotificationPermissionDialog,
                        value3.dismissDialog
                    )
                    target.dialogState3.value = stateNoPermission
                }
            }

            27 -> BaseViewModel.resetLoadingFlags(receiver as ChatRoomViewModel)
            10 -> {
                val target = receiver as AudienceLineUpViewModel
                target.showPopup(
                    target.reminderPop.url,
                    "Remind Me"
                )
            }

            13 -> {
                val target = receiver as AudienceLineUpViewModel
                // The callback passed here is a dispatcher on the same receiver with caseIndex 15,
                // so invoking it runs the branch that sets needsResume.
                target.showRequestNotificationPermissionDialog(
                    ActionDispatcher(
                        0,
                        target,
                        AudienceLineUpViewModel::class.java,
                        "manualOpenNotificationPermission",
                        "manualOpenNotificationPermission()V",
                        0,
                        15
                    )
                )
            }

            15 -> {
                val target = receiver as AudienceLineUpViewModel
                // needsResume takes the value of AppUtils.shouldResume() at the moment this
                // callback runs.
                target.needsResume = AppUtils.shouldResume()
            }

            17 -> {
                val target = receiver as AudienceViewModel
                // The login dialog state is copied with its flag set to false before the Cancel
                // result is reported.
                target.dialogState2.value =
                    AudienceLoginDialogViewState.copy(target.getDialogState(), false)
                target.onDialogResult(RoomSessionController.Cancel)
            }

            25 -> {
                val target = receiver as ChatRoomViewModel
                val oldState = target.chatDialogViewState()
                val tos = oldState.termsOfServiceState
                // The tips are shown only when the terms are not yet agreed and the tips are not
                // already visible, which avoids a redundant state update.
                if (!tos.termsOfServiceAgreed && !tos.termsOfServiceTipsVisible) {
                    target.updateChatDialogState(
                        oldState.copy(
                            termsOfServiceState = tos.copy(termsOfServiceTipsVisible = true)
                        )
                    )
                }
            }

            22 -> {
                val target = receiver as ChatRoomViewModel
                target.showPopup("chat_line_pop", "leave_line")
                val currentState = target.leaveLineUpDialogState
                // Cases 22 and 23 record the popup event first and then mark their confirmation
                // dialog as shown; case 23 also reports the end-session popup display.
                currentState.value = currentState.value.copy(shown = true)
            }

            23 -> {
                val target = receiver as ChatRoomViewModel
                target.showPopup("chat_line_pop", "end_session")
                val state = target.endSessionDialogState
                state.value = state.value.copy(shown = true)
                target.showPopDisplay("end_session_pop", "chat_line_pop", null, null)
            }

            19 -> (receiver as GiftTopUpViewModel).selectCheapestOption()
            20 -> {
                val target = receiver as GiftTopUpViewModel
                // Starts the top-up with the amount held in pendingAmount when the click runs.
                target.launchTopUp(target.pendingAmount)
            }

            9 -> {
                val current = (receiver as LiveReminderViewModel).liveReminderDialogState
                current.value = current.value.copy(visible = false)
            }

            12 -> {
                val target = receiver as AudienceLineUpViewModel
                val value2 = (target.dialogState3.value as AudienceLiveReminderDialogViewState).anchorLive
                // The anchor live coroutine is launched only when the reminder state holds an
                // anchorLive; otherwise nothing happens.
                value2?.let {
                    target.viewModelScope.launch(block = AnchorLiveCoroutine(target, value2, null, 18))
                }
            }

            16 -> {
                val target = receiver as AudienceViewModel
                // Unlike case 17, this path sets skipLogin, dismisses the dialog and reports
                // Success; the preference is written before the result is delivered.
                AppPreferences.skipLogin = true
                target.dialogState2.value =
                    AudienceLoginDialogViewState.copy(target.getDialogState(), false)
                target.dismissDialog()
                target.onDialogResult(RoomSessionController.Success)
            }

            18 -> {
                val TEMPLATE = receiver as GiftTopUpViewModel
                TEMPLATE.viewModelScope.launch(block = TopUpCoroutine(TEMPLATE, null, 15))
            }

            21 -> {
                val target = receiver as ChatRoomViewModel
                target.showPopup("chat_line_pop", "join_line")
                target.joinChat()
                target.trackClick("chat_line_pop")
            }

            24 -> (receiver as ChatRoomViewModel).joinChat()
            26 -> {
                val target = receiver as ChatRoomViewModel
                target.viewModelScope.launch(block = ChatLineCoroutine(target, null, 0))
            }

            28 -> {
                val target = receiver as ChatRoomViewModel
                // The dialog is marked dismissed and hidden before the join coroutine is passed
                // along with viewModelScope.
                target.dialogDismissed = true
                val state = target.lineUpConnectionDialogState
                state.value = state.value.copy(shown = false)
                z9.u2bfu2bf_2.ʽʽ(target.viewModelScope, null, null, JoinChatCoroutine(target, null, 9), 3)
            }

            else -> {
                // Any other index, including negative ones, is handled as ChatRoomViewModel.
                val gift = receiver as ChatRoomViewModel
                // Hides the line-up connection dialog without the dismissed flag or the coroutine
                // of case 28.
                val currentState = gift.lineUpConnectionDialogState
                currentState.value = currentState.value.copy(shown = false)
            }
        }
    }
}
