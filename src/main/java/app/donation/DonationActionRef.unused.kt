package app.donation

// R8 merged these bound references of several features (room detail and donation dialogs, seats, picked barrages, countdown alerts, the microphone, chat, room listeners) into DonationActionRef; nothing in this program constructs them with these case indices, so they stay out of the build, as they name what exists nowhere (cases 0–2, 8–13, 15–28 are back in DonationActionRef.kt)

import androidx.lifecycle.viewModelScope
import app.compose.textfield.CaseSuspendLambda
import app.lantaren.NetworkQualityTipsViewState
import kotlinx.coroutines.launch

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
            14 -> {
                val innerReceiver = this.receiver as RoomSessionController
                innerReceiver.viewModelScope.launch(block = VoiceLinkRequestJob(innerReceiver, null))
            }
