package app.donation

// R8 merged these bound references of several features (room detail and donation dialogs, seats, picked barrages, countdown alerts, the microphone, chat, room listeners) into DonationActionRef; nothing in this program constructs them with these case indices, so they stay out of the build, as they name what exists nowhere (cases 0, 2, 9, 11–13, 15–18, 20–24, 27 and 28 are back in DonationActionRef.kt)

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvents
import app.compose.textfield.CaseSuspendLambda
import app.syvetia.coroutines.LantaRenViewModel
import app.lantaren.BarrageActionPopupViewState
import app.lantaren.NetworkQualityTipsViewState
import app.cybeza.ChatViewModel
import kotlinx.coroutines.launch

            1 -> {
                val innerReceiver = this.receiver as DonationGoalViewModel
                val dialogState = innerReceiver.getCurrentState()
                val isLoading = dialogState.isLoading
                // Nothing happens unless loading is set. When it is, loading is cleared and the
                // popup dismissed after the click is tracked.
                if (isLoading) {
                    AnalyticsEvents.trackElementClick(
                        page = innerReceiver.page,
                        action = "donation_goal_progress_pop",
                        element = "Donate",
                        onClick = { innerReceiver.clearLoading() },
                    )
                    innerReceiver.clearLoading()
                    innerReceiver.dismissPopup()
                }
            }
            3 -> (this.receiver as ChatViewModel2).clearSeats()
            4 -> ChatViewModel2.release(this.receiver as ChatViewModel2)
            5 -> {
                val openMicHost = this.receiver as NotificationBuilder
                val popState: NetworkQualityTipsViewState = openMicHost.currentState()
                val stateHolder = openMicHost.stateHolder
                if (popState.visible) {
                    // The pending job is cancelled and dropped before hiding, so it cannot outlive
                    // the popup.
                    openMicHost.cachedJob?.cancel(null)
                    openMicHost.cachedJob = null
                    // State is read again after the cancel. It is hidden only if it is still
                    // visible, so an already hidden state is never rewritten.
                    val latestState: NetworkQualityTipsViewState = openMicHost.currentState()
                    if (latestState.visible) {
                        stateHolder.value = latestState.copy(visible = false)
                    }
                } else {
                    // When hidden, the popup is shown at the current mic rect. Any earlier job is
                    // cancelled and replaced, so at most one job is held in cachedJob.
                    val anchorMicRect = openMicHost.currentRect().rect
                    stateHolder.value = openMicHost.currentState().copy(
                        visible = true,
                        rect = anchorMicRect,
                    )
                    openMicHost.cachedJob?.cancel(null)
                    openMicHost.cachedJob = openMicHost.viewModelScope.launch(
                        block = CaseSuspendLambda(openMicHost, null, 17)
                    )
                }
            }
            8 -> {
                val innerReceiver = this.receiver as PickedBarragesViewModel
                val pickedState = innerReceiver.barrageActionState.value
                // Hides only a visible popup, and clears the barrage with it.
                if (pickedState.visible) {
                    innerReceiver.barrageActionState.value = pickedState.copy(
                        visible = false,
                        barrage = null,
                    )
                }
            }
            10 -> {
                val innerReceiver = this.receiver as PickedBarragesViewModel
                // The picked state is set to visible with fresh barrages and sort before
                // onEnterPage is called.
                innerReceiver.setPickedState(
                    innerReceiver.currentPickedState().copy(
                        visible = true,
                        pickedBarrages = innerReceiver.pickedBarragesState(),
                        barrageSort = innerReceiver.barrageSortState(),
                    )
                )
                innerReceiver.onEnterPage()
            }
            14 -> {
                val innerReceiver = this.receiver as RoomSessionController
                innerReceiver.viewModelScope.launch(block = VoiceLinkRequestJob(innerReceiver, null))
            }
            19 -> {
                val innerReceiver = this.receiver as LantaRenViewModel
                val noticeState: BarrageActionPopupViewState = innerReceiver.noticeState()
                if (noticeState.visible) {
                    innerReceiver.noticeStateHolder.value = noticeState.copy(
                        visible = false,
                        barrage = null,
                    )
                }
            }
            // Cases 25 and 26 both close the chat.
            25 -> (this.receiver as ChatViewModel).close()
            26 -> (this.receiver as ChatViewModel).close()
