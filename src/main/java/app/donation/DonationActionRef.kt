/*
 * Runs one of several no-argument actions against a bound receiver, with the action chosen by
 * caseIndex. Each case casts the receiver to the view-model or manager type it expects. It then
 * either calls one member or rewrites a state holder with a copy of the current state, so
 * untouched fields keep their values. Some cases also start a coroutine on the receiver's
 * viewModelScope and return without waiting for it. Cases 6 and 7 return a sort order, any index
 * without its own case calls PageLoader.retry, and every other case returns Unit.
 */
package app.donation

import app.paging.PageLoader
import app.lantaren.NetworkQualityTipsViewState
import conversation.ChatViewModel
import app.lantaren.BarrageActionPopupViewState
import app.analytics2.AnalyticsEvents
import app.lantaren.SortOrder
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.u2ce_2
import app.cybeza.RoomManager
import androidx.lifecycle.viewModelScope
import app.compose.textfield.CaseSuspendLambda
import app.syvetia.coroutines.LantaRenViewModel as LantaRenBaseViewModel
import kotlinx.coroutines.launch
import androidx.compose.ui.text.input.TextFieldValue
import app.syvetia.coroutines.LantaRenViewModel
import app.tasks.TextTaskLambda
import app.donation.LantaRenBarrageViewModel as PickedBarragesViewModel
import app.donation.RoomEventViewModel as RoomViewModel

/**
 * Bound function references; [caseIndex] picks the referenced member.
 */
class DonationActionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int,
) : u2ce_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {

    /**
     * The receiver must match the type that the chosen case casts to, or the cast throws
     * ClassCastException before any state is changed.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            // Case 6 uses the stored anchor sort type only when the receiver is the anchor. For
            // anyone else it returns DescendingOrder whatever the state holds.
            6 -> {
                val innerReceiver = this.receiver as PickedBarragesViewModel
                return if (innerReceiver.isAnchor) {
                    innerReceiver.currentPickedState().anchorSortType
                } else {
                    SortOrder.DescendingOrder
                }
            }
            // Case 7 reads audienceSortType, but it still checks isAnchor, so a non-anchor
            // receiver always gets DescendingOrder.
            7 -> {
                val innerReceiver = this.receiver as PickedBarragesViewModel
                return if (innerReceiver.isAnchor) {
                    innerReceiver.currentPickedState().audienceSortType
                } else {
                    SortOrder.DescendingOrder
                }
            }
            3 -> (this.receiver as ChatViewModel2).clearSeats()
            4 -> ChatViewModel2.release(this.receiver as ChatViewModel2)
            2 -> (this.receiver as DonationGoalViewModel).clearLoading()
            27 -> (this.receiver as RoomManager).removeListeners()
            28 -> (this.receiver as RoomManager).removeListeners()
            // Case 9 hides the picked-barrage panel, and it writes only when the panel is visible.
            // An already hidden panel leaves the state holder untouched.
            9 -> {
                val innerReceiver = this.receiver as PickedBarragesViewModel
                val pickedState = innerReceiver.currentPickedState()
                if (pickedState.visible) {
                    innerReceiver.setPickedState(
                        pickedState.copy(visible = false)
                    )
                }
            }
            // Case 0 copies the current dialog state with only visible set to false, so its other
            // fields survive the dismissal.
            0 -> {
                val detailDialogState = (this.receiver as RoomDetailBase).dialogState
                (this.receiver as RoomDetailBase).dialogState = detailDialogState.copy(
                    visible = false
                )
            }
            11 -> (this.receiver as RoomViewModel).hideChatLineDialog()
            12 -> (this.receiver as RoomViewModel).onClickAudienceSeat()
            13 -> (this.receiver as RoomViewModel).onLeaveRoom()
            20 -> LantaRenBaseViewModel.clearCountdownAlert(this.receiver as LantaRenBaseViewModel)
            21 -> LantaRenBaseViewModel.clearCountdownAlert(this.receiver as LantaRenBaseViewModel)
            // Case 22 starts the suspend block with case id 19 and returns at once without joining
            // the job.
            22 -> {
                val innerReceiver = this.receiver as LantaRenBaseViewModel
                innerReceiver.viewModelScope.launch(block = CaseSuspendLambda(innerReceiver, null, 19))
            }
            23 -> (this.receiver as LantaRenBaseViewModel).startMicrophone()
            15 -> {
                val innerReceiver = this.receiver as LantaRenViewModel
                val roomState = innerReceiver.roomState()
                // The slide-to-bottom time is stored in epoch milliseconds, and the unread tips are hidden on
                // every call.
                innerReceiver.setRoomState(
                    roomState.copy(
                        slideToTheBottom = System.currentTimeMillis(),
                        unreadMessageCountTipsVisible = false,
                    )
                )
            }
            // Case 16 hides the unread-count tip, and it writes only when the tip is currently
            // visible.
            16 -> {
                val innerReceiver = this.receiver as LantaRenViewModel
                val roomState = innerReceiver.roomState()
                if (roomState.unreadMessageCountTipsVisible) {
                    innerReceiver.setRoomState(
                        roomState.copy(unreadMessageCountTipsVisible = false)
                    )
                }
            }
            // Case 17 keeps the snapshot taken before the reset. The panel is hidden and the input
            // is cleared first, but the text sent comes from that snapshot. For example, with "hi"
            // typed, the holder gets an empty input and the job gets "hi".
            17 -> {
                val innerReceiver = this.receiver as LantaRenViewModel
                val barrageState = innerReceiver.barrageState()
                innerReceiver.barrageStateHolder.value = barrageState.copy(
                    visible = false,
                    input = TextFieldValue(),
                )
                // This reads from the earlier snapshot, not from the holder, which already
                // contains the empty TextFieldValue.
                val text = barrageState.input.text
                innerReceiver.viewModelScope.launch(block = TextTaskLambda(innerReceiver, text, null, 27))
            }
            // Case 18 only hides the barrage panel and leaves the typed input in place, so
            // reopening shows the same text.
            18 -> {
                val innerReceiver = this.receiver as LantaRenViewModel
                innerReceiver.barrageStateHolder.value = innerReceiver.barrageState().copy(
                    visible = false
                )
            }
            // Case 24 shows the barrage panel. The send button is enabled only when there is text:
            // "" gives false and "a" gives true.
            24 -> {
                val innerReceiver = this.receiver as LantaRenViewModel
                val barrageState = innerReceiver.barrageState()
                innerReceiver.barrageStateHolder.value = barrageState.copy(
                    visible = true,
                    sendBarrageButtonIsEnabled = barrageState.input.text.length > 0,
                )
            }
            // Case 1 does nothing unless the dialog state is visible. When it is, it records the
            // click, clears the loading state and dismisses the popup, in that order.
            1 -> {
                val innerReceiver = this.receiver as DonationGoalViewModel
                val dialogState = innerReceiver.getCurrentState()
                val isLoading = dialogState.visible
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
            // Case 8 hides the notice and clears selectedBarrage in one write, so a hidden notice
            // never keeps a selection.
            8 -> {
                val innerReceiver = this.receiver as PickedBarragesViewModel
                val pickedState = innerReceiver.noticeStateHolder.value
                if (pickedState.visible) {
                    innerReceiver.noticeStateHolder.value = pickedState.copy(
                        visible = false,
                        selectedBarrage = null,
                    )
                }
            }
            // Case 10 opens the picked panel after refreshing the anchor barrages and the sort
            // type from the view model's current values.
            10 -> {
                val innerReceiver = this.receiver as PickedBarragesViewModel
                innerReceiver.setPickedState(
                    innerReceiver.currentPickedState().copy(
                        visible = true,
                        anchorBarrages = innerReceiver.pickedBarragesState(),
                        anchorSortType = innerReceiver.barrageSortState(),
                    )
                )
                // This is called only after the panel state has been written, so onEnterPage sees
                // the panel as visible.
                innerReceiver.onEnterPage()
            }
            // Case 19 does the same as case 8, but for a LantaRenViewModel receiver and its notice
            // state.
            19 -> {
                val innerReceiver = this.receiver as LantaRenViewModel
                val noticeState: BarrageActionPopupViewState = innerReceiver.noticeState()
                if (noticeState.visible) {
                    innerReceiver.noticeStateHolder.value = noticeState.copy(
                        visible = false,
                        selectedBarrage = null,
                    )
                }
            }
            25 -> (this.receiver as ChatViewModel).close()
            26 -> (this.receiver as ChatViewModel).close()
            // Case 5 toggles the network-quality tip. A visible tip is hidden and its pending job
            // is cancelled. A hidden tip is shown at the current mic rect and a new job is
            // started.
            5 -> {
                val openMicHost = this.receiver as NotificationBuilder
                val popState: NetworkQualityTipsViewState = openMicHost.currentState()
                val stateHolder = openMicHost.stateHolder
                if (popState.visible) {
                    openMicHost.cachedJob?.cancel(null)
                    openMicHost.cachedJob = null
                    // The state is read again after the cancel, and the tip is hidden only if that
                    // latest value is still visible.
                    val latestState: NetworkQualityTipsViewState = openMicHost.currentState()
                    if (latestState.visible) {
                        stateHolder.value = latestState.copy(visible = false)
                    }
                } else {
                    val anchorMicRect = openMicHost.currentRect().rect
                    stateHolder.value = openMicHost.currentState().copy(
                        visible = true,
                        rect = anchorMicRect,
                    )
                    // Any earlier job is cancelled before the new one is stored, so cachedJob
                    // refers to at most the latest launch.
                    openMicHost.cachedJob?.cancel(null)
                    openMicHost.cachedJob = openMicHost.viewModelScope.launch(
                        block = CaseSuspendLambda(openMicHost, null, 17)
                    )
                }
            }
            // Case 14 launches the voice-link request job on the view model's scope and does not
            // wait for it.
            14 -> {
                val innerReceiver = this.receiver as RoomDetailViewModel
                innerReceiver.viewModelScope.launch(block = VoiceLinkRequestJob(innerReceiver, null))
            }
            else -> (this.receiver as PageLoader).retry()
        }
        // Only cases 6 and 7 return early. Every other case falls through to this Unit.
        return Unit
    }
}
