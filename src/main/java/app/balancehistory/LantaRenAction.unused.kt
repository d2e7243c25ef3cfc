package app.balancehistory

// R8 merged these bound references of other features (balance history picker, admin alerts and shutdown, paging, the anchor room, gift dialogs) into LantaRenAction; tags 0, 5, 7, 10–17, 19–24, 26 and 27 stand in LantaRenAction.kt; these name classes or members that exist nowhere, so they stay out of the build

import amen.blessed.app.R
import amen.blessed.app.room.internal.room.LantaRenActivity
import androidx.lifecycle.viewModelScope
import anchor.mute.AnchorMuteState
import anchor.mute.OnlineAudiencesDialogViewState
import anchor.mute.RoomAnchorViewModel
import app.admin.viewstate.AdminAlertViewState
import app.admin.viewstate.AdminMuteViewState
import app.admin.viewstate.AlertAdminViewModel
import app.admin.viewstate.AlertStateAction
import app.admin.viewstate.CountdownOption
import app.admin.viewstate.MuteRole
import app.api.BaseViewModel
import app.bible.VerseActionSuspendLambda
import app.blessed.lambdas.LoginStatusSupplier
import app.click.ClickHandler
import app.compose.state.PagingSource
import app.reference.SelectionReference
import app.report.ReportCache
import app.room.CallbackManager
import app.lantaren.LantaRenConfirmDialogViewState
import kotlinx.coroutines.launch

            1 -> {
                // Register the click handler before refreshing the mic handler, so the refresh
                // sees it. Tag 2 follows the same order with the seat handler.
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
                viewModel.alertState = AdminAlertViewState.copy(viewModel.alertState, false, 0, null, null, null, false, 254)
            }
            4 -> {
                val viewModel = receiver as AlertAdminViewModel
                val alertState = viewModel.alertState
                val confirmDialogState = viewModel.confirmDialogState
                val alertViewState = alertState.alertViewState
                if (alertViewState != null) {
                    // getOrNull turns an unselected index such as -1 into null. The alert
                    // confirmation then never opens instead of throwing.
                    val target = alertViewState.targets.getOrNull(alertViewState.selectedTargetIndex)
                    if (target != null) {
                        val template = if (alertViewState.customAlert) {
                            alertViewState.inputtedTemplate
                        } else {
                            alertViewState.templates.getOrNull(alertViewState.selectedTemplateIndex)
                        }
                        // A blank template, custom or chosen, opens no confirmation.
                        if (template != null && !template.isBlank()) {
                            val muteViewState = alertState.muteViewState
                            var muteRole: MuteRole? = null
                            val muteTime: CountdownOption?
                            if (muteViewState != null) {
                                muteRole = muteViewState.targets.getOrNull(muteViewState.selectedMuteTargetIndex)
                                muteTime = muteViewState.times.getOrNull(muteViewState.selectedMuteTimeIndex)
                                // When the mute section is shown, both a role and a time must be
                                // picked before confirming. Otherwise the method returns Unit with
                                // no dialog.
                                if (muteRole == null || muteTime == null) {
                                    return Unit
                                }
                            } else {
                                muteTime = null
                            }
                            val shutdownViewState = alertState.shutdownViewState
                            val countdown: CountdownOption?
                            if (shutdownViewState != null) {
                                countdown = shutdownViewState.times.getOrNull(shutdownViewState.selectedCountdownIndex)
                                // When the shutdown section is shown, a countdown must be picked.
                                // Otherwise nothing opens.
                                if (countdown == null) {
                                    return Unit
                                }
                            } else {
                                countdown = null
                            }
                            // Only ordinals 0 and 1 are mapped, so a new target entry throws
                            // NoWhenBranchMatchedException here.
                            val targetLabel = when (target.ordinal) {
                                0 -> BaseViewModel.getStringSafe(R.string.mic_users)
                                1 -> BaseViewModel.getStringSafe(R.string.all_users)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // The countdown wins over mute. If both sections exist, the message
                            // uses the shutdown template, but AlertStateAction still gets muteRole
                            // and muteTime.
                            val message = if (countdown != null) {
                                String.format(
                                    BaseViewModel.getStringSafe(R.string.voice_room_send_alert_and_shutdown_template),
                                    countdown.minutes, targetLabel, template
                                )
                            } else if (muteRole != null && muteTime != null) {
                                // Only ordinals 0..2 are mapped, so adding a MuteRole entry throws
                                // here.
                                val roleLabel = when (muteRole.ordinal) {
                                    0 -> BaseViewModel.getStringSafe(R.string.host)
                                    1 -> BaseViewModel.getStringSafe(R.string.guest)
                                    2 -> BaseViewModel.getStringSafe(R.string.both)
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                String.format(
                                    BaseViewModel.getStringSafe(R.string.voice_room_send_alert_and_mute_template),
                                    roleLabel, muteTime.minutes, targetLabel, template
                                )
                            } else {
                                String.format(
                                    BaseViewModel.getStringSafe(R.string.voice_room_send_alert_only_template),
                                    targetLabel, template
                                )
                            }
                            // AlertStateAction captures target, template and selections as they
                            // are now. Later edits to the form do not change what gets confirmed.
                            confirmDialogState.value = LantaRenConfirmDialogViewState.copy(
                                confirmDialogState.value, true, message,
                                AlertStateAction(viewModel, target, template, muteRole, muteTime, countdown), null, 90
                            )
                        }
                    }
                }
            }
            6 -> (receiver as AlertAdminViewModel).onConfirm()
            8 -> {
                val viewModel = receiver as AlertAdminViewModel
                viewModel.alertState = AdminAlertViewState.copy(
                    viewModel.alertState, true, R.string.send_alert_only, viewModel.createAlertFormState(),
                    null, null, false, 192
                )
            }
            9 -> {
                val viewModel = receiver as AlertAdminViewModel
                viewModel.alertState = AdminAlertViewState.copy(
                    viewModel.alertState, true, R.string.mute_alert, viewModel.createAlertFormState(),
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
            18 -> {
                val viewModel = receiver as RoomAnchorViewModel
                viewModel.viewModelScope.launch(block = VerseActionSuspendLambda(viewModel, null))
            }
            25 -> {
                val microphonePermissionDialogState = (receiver as RoomAnchorViewModel).microphonePermissionDialogState
                microphonePermissionDialogState.value = LantaRenConfirmDialogViewState.copy(
                    microphonePermissionDialogState.value, false, null, null, null, 126
                )
                // This matches tag 24 except that it also clears ReportCache after closing the
                // permission dialog.
                ReportCache.clear()
            }
