/*
 * Packs many small UI callbacks into one function object: each instance keeps an integer type and
 * two captured values, and invoke picks a branch by type, casts both values to what that branch
 * expects, then runs it. Most branches forward a click to a view-state lambda, launch a view-model
 * coroutine, or navigate, and return Unit. A few return data instead: a month list, a matching
 * gift event, a Boolean, or a formatted log string. Callers must pair each type with receiver and
 * argument of the right types, or the casts throw ClassCastException when the callback runs.
 */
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
import navigation.NavigationBuilder as Router

import app.model.TodayPageData
import amen.blessed.app.R
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.audience.AudienceFeedbackDialogViewState as AudienceFeedbackDialogState
import app.audience.AudienceLiveReminderDialogViewState
import app.audience.AudienceTopUpDialogViewState
import app.lantaren.LineUpInSeatUser
import app.lantaren.PublishBarrageDialogViewState
import app.lantaren.LantaRenSeat
import anchor.mute.AnchorLineUpListDialogViewState as AnchorLineUpListViewState
import anchor.mute.AnchorMuteManagerDialogViewState as AnchorMuteManagerViewState
import anchor.mute.AnchorMuteTimeOption
import app.balancehistory.BalanceHistoryTimePickerDialogViewState
import app.api.BaseViewModel.Companion.getStringSafe
import app.util.clipboard.ClipboardHelper
import app.launch.ToastUtils
import belverix.LauncherProxy
import app.lantaren.gift.ClickHandlerReference
import app.screen.AnalyticsScreen
import app.prayer.SimpleVerse
import app.streak.goal2.StreakGoal
import app.streak.goal2.StreakGoalSettingPageViewState
import app.model.ChatBalanceHistory
import app.model.LantaRenRankingListResult
import androidx.compose.runtime.MutableState
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import amen.blessed.app.web.internal.WebViewActivity
import android.content.Intent
import anchor.mute.LineUpViewModel
import app.service.ServiceProvider
import app.webapi.WebPageService
import app.lantaren.NetworkInfo
import app.syvetia.coroutines.LantaRenViewModel
import app.lantaren.ValidGift
import app.lantaren.FreeGiftState
import app.lantaren.GiftEndedState
import app.lantaren.GiftIdleState
import app.lantaren.GiftStateHolder
import app.settings.action.SettingsPageViewState
import app.permission.state.UserProfileSettingsDialogViewState as SettingsDialogViewState
import kotlin.random.Random
import app.session.RoomSession
import app.audience.LiveReminderViewModel
import app.audience.AudienceLineUpViewModel
import app.audience.LiveReminderViewModel as LantaRenQuitDialogViewModel

/**
 * Shared callback body: [type] selects the action, [receiver] and [argument] are the captured values it works on.
 */
class ActionDispatcher(val type: Int, val receiver: Any?, val argument: Any?) : () -> Any? {
    /**
     * Builds the type 20 callback. The argument order is swapped on purpose: the gift state
     * becomes the receiver and the event state the argument, which is the order branch 20 casts
     * them in.
     */
    constructor(eventState: MutableState<FreeGiftState?>, giftState: MutableState<LantaRenGift>) : this(0x14, giftState, eventState)

    /**
     * Builds the type 13 callback: the quit dialog view model is the receiver and the confirm
     * action the argument, matching the casts in branch 13.
     */
    constructor(quitDialogViewModel: LantaRenQuitDialogViewModel, onConfirm: () -> Any?) : this(0xd, quitDialogViewModel, onConfirm)

    /**
     * The unchecked casts to MutableState and function types are not checked at run time. A wrong
     * generic type shows up later, where the value is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Only the types project code builds have a branch here; any other type throws
        // IllegalArgumentException.
        when (type) {
            // Returns the months list for the selected index. When the map has no entry for that
            // key, it returns every month in the map flattened into one list. For example, with
            // keys 0 and 1 and a selected value of 5, the caller gets the months under 0 followed
            // by the months under 1.
            0 -> {
                val timePickerState = receiver as BalanceHistoryTimePickerDialogViewState
                val selectedMonth = (argument as MutableState<Int>).value
                return timePickerState.months[selectedMonth] ?: timePickerState.months.values.flatten()
            }
            1 -> {
                val chatBalanceHistory = argument as ChatBalanceHistory
                // The copied text is the string resource followed directly by the history id,
                // with no separator.
                ClipboardHelper.copy(getStringSafe(R.string.refund) + chatBalanceHistory.id)
                ToastUtils.showToastFromResource(R.string.copied)
                return Unit
            }
            // Passes the seat user to the dialog's kick-out callback; nothing here checks that the
            // user is still seated.
            2 -> {
                val lineUpListState = receiver as AnchorLineUpListViewState
                val inSeatUser = argument as LineUpInSeatUser
                lineUpListState.onClickKickOutUser.invoke(inSeatUser)
                return Unit
            }
            // Forwards the chosen mute duration option unchanged to the dialog state's handler.
            3 -> {
                val muteManagerState = receiver as AnchorMuteManagerViewState
                val valueCallbacks = argument as AnchorMuteTimeOption
                muteManagerState.onClickMuteOption.invoke(valueCallbacks)
                return Unit
            }
            // Only the user id is read before the coroutine starts. The launch returns at once, so
            // this branch returns Unit before sendInviteResponse finishes, and the coroutine is
            // cancelled if the view model is cleared.
            4 -> {
                val lineUpViewModel = receiver as LineUpViewModel
                val userId = (argument as LineUpInSeatUser).userId
                lineUpViewModel.viewModelScope.launch { lineUpViewModel.sendInviteResponse(userId) }
                return Unit
            }
            // Opens the live agreement page in WebViewActivity. The navigation object travels as
            // an intent extra keyed by the WebViewPageNavigation class name, so the receiving side
            // must read it with that same key.
            5 -> {
                val launcher = receiver as LauncherProxy
                val context = argument as Context
                // looks up the web module service before building the page intent
                ServiceProvider(WebPageService::class.java).get()
                // The page title comes from a string resource resolved with this context.
                val title = context.getString(R.string.agree)
                val service = WebViewPageNavigationAction.ChatTermsOfService(
                    "https://h5.app.example/live_agreement_detail?t=1&type=1",
                    title
                )
                val navigation = WebViewPageNavigation(service)
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra(WebViewPageNavigation::class.java.name, navigation)
                launcher.launch(intent)
                return Unit
            }
            // The keyboard is hidden before submit runs. A null controller skips the hide, but
            // submit still runs.
            6 -> {
                val keyboardController = receiver as SoftwareKeyboardController?
                val feedbackDialogState = argument as AudienceFeedbackDialogState
                keyboardController?.hide()
                feedbackDialogState.onClickSubmit.invoke()
                return Unit
            }
            // onClickRemindMe always runs first. Then it checks whether notifications can be
            // shown: on API 33 and above by the POST_NOTIFICATIONS grant, and below that by
            // whether notifications are enabled.
            7 -> {
                val reminderDialogState = receiver as AudienceLiveReminderDialogViewState
                val launcher = argument as LauncherProxy
                reminderDialogState.onClickRemindMe.invoke()
                val notificationsEnabled: Boolean
                if (Build.VERSION.SDK_INT >= 33) {
                    notificationsEnabled = ContextCompat.checkSelfPermission(com.facebook.appevents.u2c8_2.application, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                } else {
                    notificationsEnabled = NotificationManagerCompat.from(com.facebook.appevents.u2c8_2.application).areNotificationsEnabled()
                }
                // With notifications available, it subscribes straight away. Otherwise, on API 33
                // and above it asks the launcher for the runtime permission, and on older
                // versions, where no such permission exists, it shows the in-app prompt dialog.
                if (notificationsEnabled) reminderDialogState.subscribeLive.invoke() else if (Build.VERSION.SDK_INT >= 33) launcher.launch(Manifest.permission.POST_NOTIFICATIONS) else reminderDialogState.showRequestNotificationPermissionDialog.invoke()
                return Unit
            }
            // The context must be an Activity, or the cast throws before the top-up handler runs.
            8 -> {
                val topUpState = receiver as AudienceTopUpDialogViewState
                val context = argument as Context
                topUpState.onClickTopUpNow.invoke(context as Activity)
                return Unit
            }
            // Plain forwarding: the captured click lambda gets the captured reference.
            9 -> {
                val clickable = receiver as (ClickHandlerReference) -> Unit
                val clickHandlerReference = argument as ClickHandlerReference
                clickable.invoke(clickHandlerReference)
                return Unit
            }
            // Returns the current event only when it is for the same gift as the request, so a
            // caller can tell a matching free-gift event from none.
            10 -> {
                val giftRequest = receiver as LantaRenGift
                val roomEvent = (argument as MutableState<FreeGiftState>).value
                // Has no else branch, so the when stays exhaustive only while each FreeGiftState
                // subtype is listed. Returns the event only for a ValidGift whose gift id matches
                // the request, and null otherwise.
                return when (roomEvent) {
                    GiftEndedState, GiftStateHolder, GiftIdleState -> null
                    is ValidGift -> if (roomEvent.gift.id == giftRequest.id) roomEvent else null
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Claims the gift carried by the valid event in the view model's scope. The branch
            // does not wait for the claim to finish.
            11 -> {
                val giftViewModel = receiver as GiftViewModel
                val gift = (argument as ValidGift).gift
                giftViewModel.viewModelScope.launch { giftViewModel.claimGift(gift) }
                return Unit
            }
            // Order matters: the popup event is logged first and the remind dialog is hidden
            // through copy, which keeps its other fields. Only then is the gift order sent in a
            // coroutine. A new random UUID string is created on each call, so two clicks never
            // pass the same value.
            12 -> {
                val giftViewModel = receiver as GiftViewModel
                val roomRequest = argument as LantaRenGift
                giftViewModel.showPopup("newbie_gift_pop", "Claim")
                giftViewModel.freeGiftRemindDialogState.value = giftViewModel.freeGiftRemindDialogState.value.copy(visible = false)
                giftViewModel.viewModelScope.launch { (giftViewModel as GiftViewModelBase).sendGiftOrder(roomRequest, true, UUID.randomUUID().toString(), 1L, false, "newbie_gift_pop", ClickFreeGiftCountdownDialog.instance) }
                return Unit
            }
            // Used by the secondary constructor; the receiver is the reminder view model reached
            // through the quit dialog alias.
            13 -> {
                val reminderViewModel = receiver as LiveReminderViewModel
                val onConfirm = argument as () -> Unit
                // copy keeps the other dialog fields. The reminder dialog is hidden before
                // onConfirm runs.
                reminderViewModel.liveReminderDialogState.value = reminderViewModel.liveReminderDialogState.value.copy(visible = false)
                onConfirm.invoke()
                return Unit
            }
            // Builds one text line for all network entries. Each entry is a label in parentheses,
            // then quality, up loss, down loss and delay, with a trailing space. An empty list
            // gives an empty string.
            14 -> {
                val lantaRenViewModel = receiver as LantaRenViewModel
                val networkInfos = argument as ArrayList<NetworkInfo>
                val roomSeats = lantaRenViewModel.lineUpState()
                val anchorUserId = roomSeats.anchorSeat?.userId
                val audienceUserId = roomSeats.audienceSeat?.userId
                val selfUserId = lantaRenViewModel.anchorDetail.userId
                val builder = StringBuilder()
                for (networkInfo in networkInfos) {
                    var uId = networkInfo.userId
                    // The label checks run in a fixed order: the anchor seat first, then the
                    // audience seat, marked as self when it is also this user, then self, then a
                    // bare id. For example, if this user is on the audience seat, the output is
                    // (麦上用户-自己:id) followed by the quality fields.
                    if (uId == anchorUserId) builder.append("(主播:$uId)")
                    else if (uId == audienceUserId) {
                        if (uId == selfUserId) builder.append("(麦上用户-自己:$uId)")
                        else builder.append("(麦上用户:$uId)")
                    } else if (uId == selfUserId) builder.append("(自己:$uId)")
                    else builder.append("($uId)")
                    builder.append("quality:${networkInfo.quality}")
                        .append(",")
                        .append("upLoss:" + networkInfo.upLoss + "%")
                        .append(",")
                        .append("downLoss:" + networkInfo.downLoss + "%")
                        .append(",")
                        .append("delay:" + networkInfo.delay + "ms")
                        .append(" ")
                }
                return builder.toString()
            }
            // Formats a room-dismissed log line from the room id and reason. It only returns the
            // text and does not log it.
            15 -> {
                val roomId = receiver as String
                val reason = argument as TUIRoomDefine.RoomDismissedReason
                return ("onRoomDismissed, roomId: $roomId reason: $reason ")
            }
            // Formats an error log line from the error value and message, with the same trailing
            // space as the dismissed message.
            16 -> {
                val error = receiver as TUICommonDefine.Error
                val message = argument as String
                return ("onError, errorCode: $error message: $message ")
            }
            // While a publish request is pending, the click only runs the invite handler and skips
            // every permission check.
            17 -> {
                val lineUpState = receiver as AudienceLineUpViewModel
                val launcher = argument as LauncherProxy
                if (lineUpState.isPublishRequesting) {
                    lineUpState.onClickInviteUser.invoke()
                } else {
                    val notificationsEnabled: Boolean
                    if (Build.VERSION.SDK_INT >= 33) {
                        notificationsEnabled = ContextCompat.checkSelfPermission(com.facebook.appevents.u2c8_2.application, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    } else {
                        notificationsEnabled = NotificationManagerCompat.from(com.facebook.appevents.u2c8_2.application).areNotificationsEnabled()
                    }
                    // Same notification check as branch 7, with a different fallback: on versions
                    // below API 33 with notifications off, it dismisses the dialog instead of
                    // showing a prompt.
                    if (notificationsEnabled) lineUpState.subscribeLive() else if (Build.VERSION.SDK_INT >= 33) launcher.launch(Manifest.permission.POST_NOTIFICATIONS) else lineUpState.dismissDialog.invoke()
                }
                return Unit
            }
            // Forwards the clicked ranking entry to the captured handler.
            18 -> {
                val onRankingClick = receiver as (LantaRenRankingListResult.Ranking) -> Unit
                val ranking = argument as LantaRenRankingListResult.Ranking
                onRankingClick.invoke(ranking)
                return Unit
            }
            // Forwards the clicked seat to the captured handler.
            19 -> {
                val onSeatClick = receiver as (LantaRenSeat) -> Unit
                val lantaRenSeat = argument as LantaRenSeat
                onSeatClick.invoke(lantaRenSeat)
                return Unit
            }
            // The Boolean counterpart of branch 10. It is true only when the event is a ValidGift
            // whose gift id equals the id in the current gift state. Null and the other states
            // give false, so a missing event never counts as a match.
            20 -> {
                val giftState = receiver as MutableState<LantaRenGift>
                val eventState = argument as MutableState<FreeGiftState?>
                val v = eventState.value
                return when (v) {
                    GiftStateHolder, GiftIdleState, GiftEndedState, null -> false
                    is ValidGift -> v.gift.id == giftState.value.id
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Passing true forces focus to clear even if the focused item would keep it. Focus is
            // cleared before the barrage dialog is dismissed.
            21 -> {
                val focusManager = receiver as FocusManager
                val barrageDialogState = argument as PublishBarrageDialogViewState
                focusManager.clearFocus(true)
                barrageDialogState.dismissDialog.invoke()
                return Unit
            }
            // Runs the about-page handler of the settings state.
            22 -> {
                val settingsPageState = receiver as SettingsPageViewState
                val activity = argument as Activity
                settingsPageState.onClickAbout.invoke()
                return Unit
            }
            // Picks a room with the given Random, so a seeded Random gives the same pick each
            // time. It returns an empty string when the room list is empty or the chosen room has
            // no formatted month.
            23 -> {
                val random = receiver as Random
                val roomSession = argument as RoomSession
                val result = roomSession.roomList.randomOrNull(random)?.formattedMonth.orEmpty()
                return result
            }
            // Passes the chosen streak goal to the settings state's selection handler.
            24 -> {
                val streakGoalSettingState = receiver as StreakGoalSettingPageViewState
                val streakGoal = argument as StreakGoal
                streakGoalSettingState.onSelectStreakGoal.invoke(streakGoal)
                return Unit
            }
            25 -> {
                val onClick = receiver as () -> Unit
                val context = argument as Context
                onClick.invoke()
                // The caller's click handler runs before the app's settings open.
                AnalyticsScreen.open(context)
                return Unit
            }
            // Does nothing unless the task has a jump type and the reading plan has a task state
            // with a prayer id. When all three exist, the review event is tracked before
            // navigating.
            26 -> {
                val navigator = receiver as DailyBlessingNavigator
                val status = (argument as TodayPageData.DailyBlessingTask).detail?.jumpType
                if (status != null) {
                    val dailyBlessingTaskStateValue = navigator.readingPlan?.dailyBlessingTaskState
                    val id = dailyBlessingTaskStateValue?.prayerId
                    if (dailyBlessingTaskStateValue != null && id != null) {
                        TodayTaskViewModel.trackTaskEvent(dailyBlessingTaskStateValue.date, navigator.dailyBlessingType, "routine_review")
                        // A jump type of 1 opens the prayer home through the navigator's
                        // coroutine. Any other non-null value opens the detail page through the
                        // router, with the navigation object keyed by its class name.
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
            // Tracks the repeat-task event for the given date and quiz type, then opens the quiz
            // home page with the today page as its source route.
            27 -> {
                val quizViewModel = receiver as QuizHostBase
                val date = argument as LocalDate
                TodayTaskViewModel.trackTaskEvent(date, quizViewModel.quizType, "routine_repeat_task")
                val normal = QuizHomePageNavigation.Normal(PageRoute.HomeTodayPage)
                Router.build("QuizHomePage").withParam(QuizHomePageNavigation::class.java.name, normal).navigate()
                return Unit
            }
            // Forwards the clicked verse to the captured handler.
            28 -> {
                val onClick = receiver as (SimpleVerse) -> Unit
                val simpleVerse = argument as SimpleVerse
                onClick.invoke(simpleVerse)
                return Unit
            }
            else -> {
                // Catches every type not listed above, so it must receive a settings dialog state
                // and an optional keyboard controller. The profile is updated before the keyboard
                // is hidden, and a null controller skips only the hide.
                val settingsDialogState = receiver as SettingsDialogViewState
                val keyboardController = argument as SoftwareKeyboardController?
                settingsDialogState.updateProfile.invoke()
                keyboardController?.hide()
                return Unit
            }
        }
    }
}
