package app.balancehistory.compose

import amen.blessed.app.base.router.DailyBlessingDetailPageNavigation
import amen.blessed.app.quiz.internal.home.logic.QuizHomePageNavigation


import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

import java.time.LocalDate


import kotlinx.coroutines.launch

import app.lantaren.gift.ClaimGift
import app.lantaren.gift.GiftViewModel
import app.lantaren.gift.RoomRequest

import app.audience.LiveReminderViewModel
import app.audience.LantaRenQuitDialogViewModel

import app.lantaren.GiftEndedState
import app.lantaren.GiftIdleState
import app.lantaren.GiftStateHolder
import app.lantaren.RoomEvent
import app.lantaren.ValidGift







import app.quiz.QuizHostBase
import app.challenge.state.TodayTaskViewModel
import app.navigation2.DailyBlessingNavigator
import app.analytics2.PageRoute
import app.router.Router

import app.model.TodayPageData

/**
 * Shared callback body: [type] selects the action, [receiver] and [argument] are the captured values it works on.
 */
class ActionDispatcher(val type: Int, val receiver: Any?, val argument: Any?) : () -> Any? {
    /**
     * Every cast below is unchecked. A receiver or argument of the wrong class throws
     * ClassCastException when invoke runs. Generic type arguments such as MutableState<Int> are
     * erased, so a wrong element type fails only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Only the types project code builds have a branch here; any other type throws
        // IllegalArgumentException.
        when (type) {
            12 -> {
                val giftViewModel = receiver as GiftViewModel
                val roomRequest = argument as RoomRequest
                // The click is tracked and the popup closed before the claim action is launched.
                giftViewModel.trackClick("newbie_gift_pop", "Claim")
                giftViewModel.closePopup()
                giftViewModel.launchAction(ClaimGift(roomRequest.giftId, 3))
                return Unit
            }
            13 -> {
                val reminderViewModel = receiver as LiveReminderViewModel
                val onConfirm = argument as () -> Unit
                // copy keeps the other dialog fields. The confirm-leave dialog is hidden before
                // onConfirm runs.
                reminderViewModel.dialogState.value = reminderViewModel.dialogState.value.copy(showConfirmLeaveDialog = false)
                onConfirm.invoke()
                return Unit
            }
            15 -> {
                val roomId = receiver as String
                val reason = argument as TUIRoomDefine.RoomDismissedReason
                return ("onRoomDismissed, roomId: $roomId reason: $reason ")
            }
            16 -> {
                val error = receiver as TUICommonDefine.Error
                val message = argument as String
                return ("onError, errorCode: $error message: $message ")
            }
            20 -> {
                val giftState = receiver as MutableState<RoomRequest>
                val eventState = argument as MutableState<RoomEvent?>
                val v = eventState.value
                // A null event counts as no match. The result is true only for a ValidGift with
                // the same gift id as the current request.
                return when (v) {
                    GiftStateHolder, GiftIdleState, GiftEndedState, null -> false
                    is ValidGift -> v.gift.giftId == giftState.value.giftId
                }
            }
            26 -> {
                val navigator = receiver as DailyBlessingNavigator
                // Nothing happens unless the task detail has a status, the reading plan has a task
                // state, and that state has a prayer id.
                val status = (argument as TodayPageData.Task).detail?.status
                if (status != null) {
                    val dailyBlessingTaskStateValue = navigator.readingPlan?.dailyBlessingTaskState
                    val id = dailyBlessingTaskStateValue?.prayerId
                    if (dailyBlessingTaskStateValue != null && id != null) {
                        // The event is tracked only after those checks pass, and before
                        // navigating.
                        TodayTaskViewModel.trackTaskEvent(dailyBlessingTaskStateValue.date, navigator.dailyBlessingType, "routine_review")
                        // Status 1 opens the prayer home in the navigator's scope. Any other
                        // status opens the detail page.
                        if (status == 1) {
                            navigator.viewModelScope.launch { navigator.prayerHomeNavigation(id) }
                        } else {
                            val navigation = DailyBlessingDetailPageNavigation(id)
                            Router.build("DailyBlessingDetailPage").withParam(DailyBlessingDetailPageNavigation::class.java.name, navigation).navigate()
                        }
                    }
                }
                return Unit
            }
            27 -> {
                val quizViewModel = receiver as QuizHostBase
                val date = argument as LocalDate
                TodayTaskViewModel.trackTaskEvent(date, quizViewModel.quizType, "routine_repeat_task")
                val normal = QuizHomePageNavigation.Normal(PageRoute.HomeTodayPage)
                // The destination reads the parameter under the navigation class's fully qualified
                // name.
                Router.build("QuizHomePage").withParam(QuizHomePageNavigation::class.java.name, normal).navigate()
                return Unit
            }
            else -> throw IllegalArgumentException("No case for type $type")
        }
    }

    /**
     * Selects branch 13 (0xd), with the view model as receiver and onConfirm as argument.
     */
    constructor(quitDialogViewModel: LantaRenQuitDialogViewModel, onConfirm: () -> Unit) : this(0xd, quitDialogViewModel, onConfirm)

    /**
     * Selects branch 20 (0x14). The parameters are swapped so giftState becomes the receiver and
     * eventState the argument, which is the order branch 20 casts them in.
     */
    constructor(eventState: MutableState<RoomEvent?>, giftState: MutableState<RoomRequest>) : this(0x14, giftState, eventState)
}
