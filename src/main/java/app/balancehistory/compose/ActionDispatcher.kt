package app.balancehistory.compose

import amen.blessed.app.base.router.DailyBlessingDetailPageNavigation
import amen.blessed.app.quiz.internal.home.logic.QuizHomePageNavigation


import androidx.lifecycle.viewModelScope

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

import java.time.LocalDate


import kotlinx.coroutines.launch

import app.lantaren.gift.LantaRenGift
import app.lantaren.gift.GiftViewModelBase
import app.lantaren.gift.ClickFreeGiftCountdownDialog
import java.util.UUID
import app.lantaren.gift.GiftViewModel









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
                val roomRequest = argument as LantaRenGift
                // The click is tracked and the popup closed before the claim action is launched.
                giftViewModel.showPopup("newbie_gift_pop", "Claim")
                giftViewModel.freeGiftRemindDialogState.value = giftViewModel.freeGiftRemindDialogState.value.copy(visible = false)
                giftViewModel.viewModelScope.launch { (giftViewModel as GiftViewModelBase).sendGiftOrder(roomRequest, true, UUID.randomUUID().toString(), 1L, false, "newbie_gift_pop", ClickFreeGiftCountdownDialog.instance) }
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
            26 -> {
                val navigator = receiver as DailyBlessingNavigator
                // Nothing happens unless the task detail has a status, the reading plan has a task
                // state, and that state has a prayer id.
                val status = (argument as TodayPageData.DailyBlessingTask).detail?.jumpType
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
}
