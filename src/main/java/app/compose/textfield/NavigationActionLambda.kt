/*
 * A no-argument callable that switches on kind, casts receiver to the type that kind expects, and
 * either runs a side effect and returns Unit or returns a computed value. The kinds cover dialog
 * callbacks, finishing activities, reading navigation parcelables from intents with defaults,
 * creating view models and paging sources, and reading state values. If the receiver does not
 * match its kind, the cast throws ClassCastException. Any kind without its own branch reaches the
 * final branch, which treats receiver as a PrayerViewModel.
 */
package app.compose.textfield

import amen.blessed.app.achievement.internal.AchievementTransparentActivity
import amen.blessed.app.R
import amen.blessed.app.base.router.AiChatSource
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.chat.session.CancellableViewModel
import app.chat.session.FaqViewModel
import app.chat.session.LiveSessionViewModel
import app.livestream.schedule.TopBarViewModel
import app.streak.check.StreakCheckViewModel
import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.router.EditorSchedulePageNavigation
import amen.blessed.app.base.router.StreakCalendarPageNavigation
import amen.blessed.app.base.router.StreakCheckPageNavigation
import amen.blessed.app.base.router.StreakGoalSettingPageNavigation
import amen.blessed.app.room.internal.editor.EditorScheduleActivity
import amen.blessed.app.room.internal.faqs.FAQsActivity
import amen.blessed.app.room.internal.feedback.ChatroomFeedbackActivity
import amen.blessed.app.room.internal.pay.history.BalanceHistoryActivity
import amen.blessed.app.streak.internal.calendar.StreakCalendarActivity
import amen.blessed.app.streak.internal.check.StreakCheckActivity
import amen.blessed.app.streak.internal.setting.StreakGoalSettingActivity
import anchor.mute.NextLiveViewModel
import anchor.mute.RoomAnchorViewModel
import app.lantaren.DonationGoalDialogViewState
import app.lantaren.LantaRenGiveGiftFloatMessage
import androidx.lifecycle.lifecycleScope
import app.balancehistory.BalanceHistoryDialogViewState
import app.balancehistory.BalanceHistoryTimePickerDialogViewState
import app.balancehistory.BalanceHistoryTopBarMenuPopupViewState
import app.chat.ui2.DeleteScheduleDialogViewState
import app.chat.ui2.DurationPickerBottomDialogViewState
import app.chat.ui2.TimePickerBottomDialogViewState
import app.livestream.schedule.Asked as AskedItem
import app.livestream.schedule.OngoingRoom
import app.livestream.schedule.PendingApprovalRoom
import app.room.editor.EditorResetAction
import app.prayer.PrayerViewModel
import app.prayer.VersePagingSource
import app.reading.evening.EveningBase
import app.reading.morning.MorningBase
import common.getParcelableExtra
import datetime.dateLabel
import java.util.Calendar
import kotlinx.coroutines.launch
import navigation.NavigationBuilder as Navigator

/** Shared no-arg callback; [kind] selects what is done with [receiver]. */
class NavigationActionLambda(
    val receiver: Any,
    val kind: Int,
) : () -> Any? {

    /**
     * The return type depends on kind: Unit, Boolean, a list, a navigation object, a view model or
     * a state value. Callers must know which kind they built.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val activity = receiver as EditorScheduleActivity
                // When there is no header, a default navigation with false, empty text and zero
                // timestamps is returned instead.
                if (activity.headerLazy.value == null) {
                    EditorSchedulePageNavigation(false, null, "", null, null, null, null, 0L, 0L)
                } else {
                    activity.headerLazy.value!!
                }
            }
            1 -> {
                // confirm-delete dialog: onDismissRequest + onConfirmClick
                val d = receiver as DeleteScheduleDialogViewState
                // The dismiss request runs before the confirm click, so the dialog closes first
                // and then the deletion callback fires.
                d.onDismissRequest()
                d.onConfirmClick()
                Unit
            }
            2 -> {
                (receiver as DurationPickerBottomDialogViewState).onDismissRequest()
                Unit
            }
            3 -> {
                // 15 consecutive days starting at the picker's start date
                val start = (receiver as TimePickerBottomDialogViewState).startDateMillis
                val day = Calendar.getInstance().also { it.timeInMillis = start }
                val days = ArrayList<Long>()
                // The result has exactly 15 entries. The first is the start value itself, and each
                // next one is one calendar day later. Calendar.add carries across month and year
                // ends, so a start near a month's end runs on into the next month.
                repeat(15) {
                    days.add(day.time.time)
                    day.add(Calendar.DAY_OF_YEAR, 1)
                }
                days
            }
            4 -> {
                (receiver as EditorResetAction).invoke()
                Unit
            }
            5 -> {
                val activity = receiver as FAQsActivity
                activity.finish()
                Unit
            }
            6 -> {
                val activity = receiver as ChatroomFeedbackActivity
                // True only when both the draft and the error are non-empty. When the draft is
                // empty, the error is not read.
                activity.viewModel.draftState.value.isNotEmpty() &&
                    activity.viewModel.errorState.value.isNotEmpty()
            }
            11 -> {
                val activity = receiver as AchievementTransparentActivity
                // The finish call is launched as a coroutine in the activity's lifecycle scope,
                // not called directly.
                activity.lifecycleScope.launch { activity.finish() }
                Unit
            }
            12 -> {
                val room = receiver as OngoingRoom
                // A room without an onClick handler does nothing. The handler gets the room itself
                // as its argument.
                room.onClick?.invoke(room)
                Unit
            }
            13 -> {
                val room = receiver as PendingApprovalRoom
                room.onClick?.invoke(room)
                Unit
            }
            14 -> {
                (receiver as AskedItem).onClick()
                Unit
            }
            15 -> {
                val activity = receiver as BalanceHistoryActivity
                val vm = activity.viewModel
                // The menu keeps its current state with only visibility set to true.
                vm.menuDialogState.value = BalanceHistoryTopBarMenuPopupViewState.withVisible(vm.menuDialogState.value, true)
                Unit
            }
            16 -> {
                val state = receiver as BalanceHistoryDialogViewState
                // Feedback is sent only when the dialog has item data.
                state.itemData?.let { state.onFeedback(it) }
                Unit
            }
            17 -> {
                (receiver as BalanceHistoryTimePickerDialogViewState).years
            }
            22 -> {
                val activity = receiver as StreakCalendarActivity
                val name = StreakCalendarPageNavigation::class.java.name
                // The extra is stored under the navigation class's full name. A null intent, a
                // missing extra or any throwable while reading all lead to a default built from
                // today's date label.
                val navigation = activity.intent?.let { intent ->
                    try {
                        getParcelableExtra(intent, name, StreakCalendarPageNavigation::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                }
                navigation ?: StreakCalendarPageNavigation(dateLabel())
            }
            23 -> {
                (receiver as List<*>).size
            }
            24 -> {
                val activity = receiver as StreakCheckActivity
                val name = StreakCheckPageNavigation::class.java.name
                val navigation = activity.intent?.let { intent ->
                    try {
                        getParcelableExtra(intent, name, StreakCheckPageNavigation::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                }
                // This has the same fallback as the calendar case. The default carries the source
                // "other" and a fixed Streak.
                navigation ?: StreakCheckPageNavigation(
                    "other",
                    Streak(0L, 0L, 1L, true, false, false, false, false, emptyList()),
                )
            }
            26 -> {
                val activity = receiver as StreakGoalSettingActivity
                val name = StreakGoalSettingPageNavigation::class.java.name
                val navigation = activity.intent?.let { intent ->
                    try {
                        getParcelableExtra(intent, name, StreakGoalSettingPageNavigation::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                }
                // When the extra is absent or unreadable, the default goal-setting navigation has
                // both values set to zero.
                navigation ?: StreakGoalSettingPageNavigation(0L, 0L)
            }
            27 -> {
                val f = receiver as MorningBase
                f.selectDevotionalType(f.timeOfDay)
                Unit
            }
            28 -> {
                val f = receiver as EveningBase
                f.selectDevotionalType(f.nightPeriod)
                Unit
            }
            8 -> {
                val vm = receiver as FaqViewModel
                // The localized string is used only as the question text in the analytics event.
                val string = BaseViewModel.getApp().getString(R.string.i_wanna_talk_about)
                vm.getLiveSource()
                AnalyticsEvents.trackChatQuestionClick(string, null, PageRoute.FellowshipLive)
                val navigation = WebViewPageNavigation(
                    WebViewPageNavigationAction.AiChat("", AiChatSource.FellowshipCustomize)
                )
                val name = WebViewPageNavigation::class.java.name
                // The navigation is stored under its class name, which matches the key convention
                // used by the intent reads above.
                Navigator.build("WebViewPage").withParcelable(name, navigation).navigation()
                Unit
            }
            18 -> {
                val anchor = receiver as RoomAnchorViewModel
                // Each call creates a new NextLiveViewModel that shares the anchor's room id,
                // coroutine and audience count state.
                NextLiveViewModel(anchor.roomId, anchor.cacheCoroutine, anchor.audienceCountState)
            }
            20 -> {
                val vs = receiver as DonationGoalDialogViewState
                // The goal counts as met when current equals or exceeds target.
                vs.current.value >= vs.target.value
            }
            21 -> {
                val msg = receiver as LantaRenGiveGiftFloatMessage
                msg.onClick(msg.giftPreviewImageUrl)
                Unit
            }
            19 -> {
                ((receiver as androidx.compose.animation.core.Animatable<*, *>).value as Number).toFloat()
            }
            7 -> {
                (receiver as TopBarViewModel).editorTopBarEffect
            }
            9 -> {
                (receiver as CancellableViewModel).active
            }
            10 -> {
                (receiver as LiveSessionViewModel).sessionHolder.currentSession().soldOut
            }

            25 -> {
                (receiver as StreakCheckViewModel).staticMoodState
            }
            else -> {
                // Every unmatched kind ends up here. Each call builds a new VersePagingSource from
                // the prayer view model's scope.
                val source = (receiver as PrayerViewModel).scope
                VersePagingSource(source)
            }
        }
    }
}
