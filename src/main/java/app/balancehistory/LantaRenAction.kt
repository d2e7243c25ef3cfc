/*
 * Runs one of many UI actions as a no-argument callback, choosing the action by the integer tag
 * fixed at construction and applying it to the receiver bound through the function-reference base
 * class. Each branch casts that receiver to one specific view model or activity type, so a tag and
 * its receiver must always be built together. Most branches replace a dialog's state value with an
 * edited copy, which opens or closes that dialog; others launch a coroutine in the view model's
 * scope or call a method on the receiver. Tags 4 and 16 build localized confirmation text from the
 * current selections before they open a confirmation dialog.
 */
package app.balancehistory

import anchor.mute.LineUpViewModel
import app.blessed.callback.ActionCallback
import app.lantaren.gift.GiftDialogViewModel
import kotlin.jvm.internal.u2ce_2
import androidx.lifecycle.viewModelScope
import app.admin.viewstate.AlertAdminViewModel
import app.admin.viewstate.AdminFunctionDialogViewState
import app.admin.viewstate.AdminMuteViewState
import app.admin.viewstate.ActionDetail
import app.admin.viewstate.AlertStateAction
import app.admin.viewstate.TimeOption as CountdownOption
import app.admin.viewstate.MuteTarget as MuteRole
import app.reference.SelectionReference
import app.screen.AnalyticsScreen
import app.compose.state.PagingSource
import app.compose.textfield.CaseSuspendLambda
import kotlinx.coroutines.launch
import anchor.mute.OnlineAudiencesDialogViewState
import anchor.mute.RoomAnchorViewModel
import anchor.mute.ChatroomEndCoroutine
import app.blessed.lambdas.LoginStatusSupplier
import app.lantaren.LantaRenConfirmDialogViewState
import app.compose.state.loadNext
import anchor.mute.AnchorMuteManagerDialogViewState as AnchorMuteState
import app.api.BaseViewModel
import amen.blessed.app.R
import amen.blessed.app.room.internal.room.LantaRenActivity
import app.bible.VerseActionSuspendLambda
import app.room.CallbackManager
import app.click.ClickHandler
import app.lantaren.gift.ClickDonationGoalRemindDialog

// Bound function reference; [tag] selects which action runs on the bound receiver.
// A () -> Unit for the dialogs' callbacks: FunctionReferenceImpl's raw Function type is Any?.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class LantaRenAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val tag: Int
) : u2ce_2(arity, flags, owner, boundReceiver, name, signature), ActionCallback {

    override fun invoke() {
        // Any other tag throws IllegalArgumentException. If a tag is paired with the wrong receiver
        // type, the cast throws ClassCastException.
        when (tag) {
            // Tag 0 writes back a copy of the picker state with false and two cleared fields, so
            // observers get a new value rather than an edit made in place.
            0 -> {
                val pickerState = (receiver as BalanceHistoryViewModel2).pickerState
                pickerState.value = BalanceHistoryTimePickerDialogViewState.copy(pickerState.value, false, null, null)
            }
            1 -> {
                // Tags 1 and 2 share the activity's callback manager; each registers a
                // ClickHandler with its own code (18 or 17), then refreshes the mic handler or
                // updates the seat handler.
                val callbackManager = (receiver as LantaRenActivity).callbackManager as CallbackManager
                callbackManager.add(ClickHandler(18))
                callbackManager.micHandler.refresh()
            }
            2 -> {
                val callbackManager = (receiver as LantaRenActivity).callbackManager as CallbackManager
                callbackManager.add(ClickHandler(17))
                callbackManager.seatHandler.update()
            }
            3 -> {
                val viewModel = receiver as AlertAdminViewModel
                // Tag 3 resets the admin function dialog state to false, 0 and empty fields,
                // keeping the rest as the mask allows.
                viewModel.alertState.value = AdminFunctionDialogViewState.copy(viewModel.alertState.value, false, 0, null, null, null, false, 254)
            }
            // Tag 4 prepares the confirmation for sending an alert, reading alertState once so
            // that every selection comes from one snapshot; it returns quietly when there is no
            // alert form, no valid target index or no usable template.
            4 -> {
                val viewModel = receiver as AlertAdminViewModel
                val alertState = viewModel.alertState.value
                val confirmDialogState = viewModel.alertConfirmDialogState
                val alertViewState = alertState.alertViewState
                if (alertViewState != null) {
                    val target = alertViewState.targets.getOrNull(alertViewState.selectedTargetIndex) as ActionDetail?
                    if (target != null) {
                        // A custom alert takes the typed text; otherwise the selected template is
                        // used, and a null template list or an index out of range gives null, so
                        // no dialog opens.
                        val template = if (alertViewState.customAlert) {
                            alertViewState.inputtedTemplate
                        } else {
                            alertViewState.templates?.getOrNull(alertViewState.selectedTemplateIndex) as String?
                        }
                        // Whitespace-only text such as "  " counts as blank and stops here, just
                        // as null does.
                        if (template != null && !template.isBlank()) {
                            val muteViewState = alertState.muteViewState
                            var muteRole: MuteRole? = null
                            val muteTime: CountdownOption?
                            if (muteViewState != null) {
                                muteRole = muteViewState.targets.getOrNull(muteViewState.selectedMuteTargetIndex) as MuteRole?
                                muteTime = muteViewState.times.getOrNull(muteViewState.selectedMuteTimeIndex) as CountdownOption?
                                if (muteRole == null || muteTime == null) {
                                    return Unit
                                }
                            } else {
                                muteTime = null
                            }
                            // The shutdown section follows the same rule: when it is present, a
                            // countdown must be selected before the dialog can open.
                            val shutdownViewState = alertState.shutdownViewState
                            val countdown: CountdownOption?
                            if (shutdownViewState != null) {
                                countdown = shutdownViewState.times.getOrNull(shutdownViewState.selectedCountdownIndex) as CountdownOption?
                                if (countdown == null) {
                                    return Unit
                                }
                            } else {
                                countdown = null
                            }
                            // Only ordinals 0 and 1 have labels; any other target ordinal throws.
                            val targetLabel = when (target.ordinal) {
                                0 -> BaseViewModel.getStringSafe(R.string.mic_users)
                                1 -> BaseViewModel.getStringSafe(R.string.all_users)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // The countdown takes precedence, so when both sections are present
                            // the shutdown template is used and the mute choice stays out of the
                            // text. For example, 10 minutes gives format(template, 10,
                            // targetLabel, template text).
                            val message = if (countdown != null) {
                                String.format(
                                    BaseViewModel.getStringSafe(R.string.voice_room_send_alert_and_shutdown_template),
                                    countdown.minutes, targetLabel, template
                                )
                            } else if (muteRole != null && muteTime != null) {
                                // Maps the three mute roles to their labels by ordinal; a fourth
                                // ordinal would throw.
                                val roleLabel = when (muteRole.ordinal) {
                                    0 -> BaseViewModel.getStringSafe(R.string.host)
                                    1 -> BaseViewModel.getStringSafe(R.string.guest)
                                    2 -> BaseViewModel.getStringSafe(R.string.both)
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                // The arguments go in the order role, minutes, target, text, and
                                // this order must match the placeholders in the resource; if a
                                // placeholder has no argument, String.format throws.
                                String.format(
                                    BaseViewModel.getStringSafe(R.string.voice_room_send_alert_and_mute_template),
                                    roleLabel, muteTime.minutes, targetLabel, template
                                )
                            } else {
                                // This template is used when neither optional section applies, and
                                // it takes only the target and the text.
                                String.format(
                                    BaseViewModel.getStringSafe(R.string.voice_room_send_alert_only_template),
                                    targetLabel, template
                                )
                            }
                            // Opens the confirmation with the message and an AlertStateAction that
                            // captures the view model, target, template, mute role, mute time and
                            // countdown as they stand at this moment.
                            confirmDialogState.value = LantaRenConfirmDialogViewState.copy(
                                confirmDialogState.value, true, message,
                                AlertStateAction(viewModel, target, template, muteRole, muteTime, countdown), null, 90
                            )
                        }
                    }
                }
            }
            // Tag 5 closes the confirmation and puts LoginStatusSupplier(27) in the slot where tag
            // 4 placed the AlertStateAction.
            5 -> {
                val viewModel = receiver as AlertAdminViewModel
                viewModel.alertConfirmDialogState.value = LantaRenConfirmDialogViewState.copy(
                    viewModel.alertConfirmDialogState.value, false, null, LoginStatusSupplier(27), null, 94
                )
            }
            6 -> (receiver as AlertAdminViewModel).onConfirm()
            7 -> {
                val viewModel = receiver as AlertAdminViewModel
                // The launched coroutine runs asynchronously in viewModelScope, so invoke returns
                // before it finishes and the block is cancelled together with that scope.
                viewModel.viewModelScope.launch(block = CaseSuspendLambda(viewModel, null, 8))
            }
            8 -> {
                val viewModel = receiver as AlertAdminViewModel
                // Tag 8 opens a fresh alert form from createAlertFormState with no mute or
                // shutdown section, so tag 4 skips both optional checks and uses the alert-only
                // template.
                viewModel.alertState.value = AdminFunctionDialogViewState.copy(
                    viewModel.alertState.value, true, R.string.send_alert_only, viewModel.createAlertFormState(),
                    null, null, false, 192
                )
            }
            9 -> {
                val viewModel = receiver as AlertAdminViewModel
                // Tag 9 opens the same form with a mute section holding every MuteRole and 5, 10
                // or 30 minutes. Both indexes start at -1, so tag 4 refuses until both are chosen,
                // and the selection references bind onSelectMuteTarget and onSelectMuteTime on
                // this view model.
                viewModel.alertState.value = AdminFunctionDialogViewState.copy(
                    viewModel.alertState.value, true, R.string.mute_alert, viewModel.createAlertFormState(),
                    AdminMuteViewState(
                        MuteRole.entries.toList(),
                        listOf(CountdownOption(5), CountdownOption(10), CountdownOption(30)),
                        -1, -1,
                        SelectionReference(
                            1, viewModel, AlertAdminViewModel::class.java, "onSelectMuteTarget",
                            "onSelectMuteTarget(I)V", 0, 17
                        ),
                        SelectionReference(
                            1, viewModel, AlertAdminViewModel::class.java, "onSelectMuteTime",
                            "onSelectMuteTime(I)V", 0, 18
                        )
                    ),
                    null, false, 192
                )
            }
            // Tags 10 and 11 make the same call.
            10 -> AlertAdminViewModel.showShutdownDialog(receiver as AlertAdminViewModel)
            11 -> AlertAdminViewModel.showShutdownDialog(receiver as AlertAdminViewModel)
            // Tag 12 loads the next page and tag 13 refreshes the source.
            12 -> (receiver as PagingSource).loadNext()
            13 -> (receiver as PagingSource).refresh()
            14 -> {
                val viewModel = receiver as LineUpViewModel
                // Tag 14 hides the line-up UI through copy, keeping every other field of the
                // current state.
                viewModel.updateUiState(viewModel.currentUiState().copy(visible = false))
            }
            15 -> {
                val viewModel = receiver as LineUpViewModel
                // Tag 15 closes the end-chat dialog and sets both of its action slots to
                // LoginStatusSupplier(27).
                viewModel.endChatDialogState.value = LantaRenConfirmDialogViewState.copy(
                    viewModel.endChatDialogState.value, false, null, LoginStatusSupplier(27), LoginStatusSupplier(27), 30
                )
            }
            16 -> {
                val viewModel = receiver as RoomAnchorViewModel
                // Tag 16 needs both a mute target and a selected option; if either is null,
                // nothing opens.
                val muteState = viewModel.anchorMuteState
                val muteUserConfirmDialogState = viewModel.muteUserConfirmDialogState
                val muteTarget = muteState.muteTarget
                val selectedOption = muteState.selectedOption
                if (muteTarget != null && selectedOption != null) {
                    val userName = muteTarget.userName
                    var messageRes = R.string.anchor_mute_the_user
                    // The option's ordinal picks the duration text, and ordinal 3 also switches
                    // the message template. For example, ordinal 1 formats anchor_mute_the_user
                    // with userName and the an_hour string.
                    val durationRes = when (selectedOption.ordinal) {
                        0 -> R.string.fifteen_minutes
                        1 -> R.string.an_hour
                        2 -> R.string.two_hours
                        3 -> {
                            messageRes = R.string.anchor_mute_the_user_till_the_room_closes
                            R.string.till_the_room_closes
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Shows the confirmation with the formatted text and leaves the other slots
                    // null.
                    muteUserConfirmDialogState.value = LantaRenConfirmDialogViewState.copy(
                        muteUserConfirmDialogState.value, true,
                        String.format(
                            BaseViewModel.getStringSafe(messageRes),
                            userName, BaseViewModel.getStringSafe(durationRes)
                        ),
                        null, null, 122
                    )
                }
            }
            17 -> {
                val viewModel = receiver as RoomAnchorViewModel
                // The dialog state is built from anchorMuteState, hidden, its other fields kept
                // (mask 126), rather than edited in place.
                val muteState = AnchorMuteState.copy(viewModel.anchorMuteState, false, null, null, 126)
                viewModel.anchorMuteDialogState.value = muteState
            }
            18 -> {
                val viewModel = receiver as RoomAnchorViewModel
                // Tag 18 launches VerseActionSuspendLambda in viewModelScope and returns at once.
                viewModel.viewModelScope.launch(block = VerseActionSuspendLambda(viewModel, null))
            }
            19 -> {
                val viewModel = receiver as RoomAnchorViewModel
                // Tag 19 closes the mute-user confirmation that tag 16 opens.
                viewModel.muteUserConfirmDialogState.value = LantaRenConfirmDialogViewState.copy(
                    viewModel.muteUserConfirmDialogState.value, false, null, null, null, 126
                )
            }
            20 -> {
                val viewModel = receiver as RoomAnchorViewModel
                // Tags 20 and 23 differ only in the visibility they pass to withVisible: tag 20
                // hides the online audiences dialog and tag 23 shows it.
                viewModel.onlineAudiencesDialogState.value = OnlineAudiencesDialogViewState.withVisible(
                    viewModel.onlineAudiencesDialogState.value, false
                )
            }
            // Tag 21 hands off to resetAudienceJob on the room view model.
            21 -> (receiver as RoomAnchorViewModel).resetAudienceJob()
            22 -> {
                val viewModel = receiver as RoomAnchorViewModel
                // Tag 22 shows the shutdown confirmation, and tag 27 hides it again with the same
                // mask.
                viewModel.shutdownRoomDialogState.value = LantaRenConfirmDialogViewState.copy(
                    viewModel.shutdownRoomDialogState.value, true, null, null, null, 126
                )
            }
            23 -> {
                val viewModel = receiver as RoomAnchorViewModel
                viewModel.onlineAudiencesDialogState.value = OnlineAudiencesDialogViewState.withVisible(
                    viewModel.onlineAudiencesDialogState.value, true
                )
            }
            24 -> {
                // Tag 24 only closes the microphone permission dialog.
                val microphonePermissionDialogState = (receiver as RoomAnchorViewModel).microphonePermissionDialogState
                microphonePermissionDialogState.value = LantaRenConfirmDialogViewState.copy(
                    microphonePermissionDialogState.value, false, null, null, null, 126
                )
            }
            25 -> {
                val microphonePermissionDialogState = (receiver as RoomAnchorViewModel).microphonePermissionDialogState
                microphonePermissionDialogState.value = LantaRenConfirmDialogViewState.copy(
                    microphonePermissionDialogState.value, false, null, null, null, 126
                )
                // This matches tag 24 except that it also opens the app's settings after closing
                // the permission dialog (the dialog's "go to settings").
                AnalyticsScreen.trackLeave()
            }
            26 -> {
                val viewModel = receiver as RoomAnchorViewModel
                // Tag 26 launches ChatroomEndCoroutine in viewModelScope without waiting for it.
                viewModel.viewModelScope.launch(block = ChatroomEndCoroutine(viewModel, null))
            }
            27 -> {
                val viewModel = receiver as RoomAnchorViewModel
                viewModel.shutdownRoomDialogState.value = LantaRenConfirmDialogViewState.copy(
                    viewModel.shutdownRoomDialogState.value, false, null, null, null, 126
                )
            }
            28 -> {
                // Tag 28 records the popup with "View" before calling onRemindViewed.
                val viewModel = receiver as GiftDialogViewModel
                viewModel.showPopup("donation_reminder_pop", "View", null)
                viewModel.onRemindViewed()
            }
            else -> {
                // Every tag not matched above, including 29, lands here, so the receiver must be a
                // GiftDialogViewModel; it records "Donate" and then works with the pending
                // reminder job.
                val viewModel = receiver as GiftDialogViewModel
                viewModel.showPopup("donation_reminder_pop", "Donate", null)
                val remindJob = viewModel.job
                // Cancels any pending job and clears the reference before pushing the click event,
                // so that job cannot run after this point.
                remindJob?.cancel(null)
                viewModel.job = null
                viewModel.pushAction(ClickDonationGoalRemindDialog.instance)
            }
        }
        return Unit
    }
}
