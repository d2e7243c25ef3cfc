package app.balancehistory.compose

// R8 merged these cases of other features (balance history, streaks, challenges, room dialogs and events, settings) into ActionDispatcher; nothing in this program constructs them with these types (12, 15, 16, 26 and 27 are built and stay; 13 and 20 only through the secondary constructors below, which nothing calls), so they stay out of the build

import amen.blessed.app.R
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import amen.blessed.app.web.internal.WebViewActivity
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlin.random.Random
import app.lantaren.gift.ClickHandlerReference
import app.audience.AudienceFeedbackDialogState
import app.audience.AudienceLiveReminderDialogViewState
import app.audience.BibleViewModel2
import app.lantaren.LineUpInSeatUser
import app.lantaren.NetworkInfo
import app.lantaren.PublishBarrageDialogViewState
import app.lantaren.LantaRenSeat
import app.liveroom.LantaRenViewModel
import anchor.mute.AnchorLineUpListViewState
import anchor.mute.AnchorMuteManagerViewState
import app.audience.AudienceLineUpViewModel
import anchor.mute.LineUpViewModel
import anchor.mute.ValueCallbacks
import app.balancehistory.BalanceHistoryTimePickerDialogViewState
import app.analytics.AnalyticsScreen
import app.resource.getStringSafe
import app.util.clipboard.ClipboardHelper
import app.launch.ToastUtils
import belverix.LauncherProxy
import app.service.ServiceProvider
import app.webapi.WebPageService
import app.session.RoomSession
import app.prayer.SimpleVerse
import app.streak.goal2.StreakGoal
import app.streak.goal2.StreakGoalSettingPageViewState
import app.settings.action.SettingsPageViewState
import app.profile.SettingsDialogViewState
import app.model.ChatBalanceHistory
import app.model.LantaRenRankingListResult
import androidx.compose.runtime.MutableState
import app.audience.LiveReminderViewModel
import app.audience.LantaRenQuitDialogViewModel
import app.lantaren.GiftEndedState
import app.lantaren.GiftIdleState
import app.lantaren.GiftStateHolder
import app.lantaren.RoomEvent
import app.lantaren.ValidGift
import app.lantaren.gift.RoomRequest

            0 -> {
                val timePickerState = receiver as BalanceHistoryTimePickerDialogViewState
                val selectedMonth = (argument as MutableState<Int>).value
                // Falls back to every month's entries combined when the selected month has no key.
                // If key 3 is missing and the map holds lists for months 1 and 2, the result is
                // those two lists concatenated in map order.
                return timePickerState.months[selectedMonth] ?: timePickerState.months.values.flatten()
            }
            1 -> {
                val chatBalanceHistory = argument as ChatBalanceHistory
                // The copied text is the string resource followed directly by the history id,
                // with no separator.
                ClipboardHelper.copy(R.string.refund.getStringSafe() + chatBalanceHistory.id)
                ToastUtils.showToastFromResource(R.string.copied)
                return Unit
            }
            2 -> {
                val lineUpListState = receiver as AnchorLineUpListViewState
                val inSeatUser = argument as LineUpInSeatUser
                lineUpListState.onClickKickOutUser.invoke(inSeatUser)
                return Unit
            }
            3 -> {
                val muteManagerState = receiver as AnchorMuteManagerViewState
                val valueCallbacks = argument as ValueCallbacks
                muteManagerState.onClickMuteTheUser.invoke(valueCallbacks)
                return Unit
            }
            4 -> {
                val lineUpViewModel = receiver as LineUpViewModel
                val userId = (argument as LineUpInSeatUser).userId
                // Runs in the view model's scope, so the kick is cancelled if that scope is
                // cleared first.
                lineUpViewModel.viewModelScope.launch { lineUpViewModel.kickSeat(userId) }
                return Unit
            }
            5 -> {
                val launcher = receiver as LauncherProxy
                val context = argument as Context
                // looks up the web module service before building the page intent
                ServiceProvider(WebPageService::class.java).get()
                val title = context.getString(R.string.agree)
                val service = WebViewPageNavigationAction.ChatTermsOfService(
                    "https://h5.app.example/live_agreement_detail?t=1&type=1",
                    title
                )
                val navigation = WebViewPageNavigation(service)
                val intent = Intent(context, WebViewActivity::class.java)
                // The receiving activity must read the extra with this same key, the fully
                // qualified class name.
                intent.putExtra(WebViewPageNavigation::class.java.name, navigation)
                launcher.launch(intent)
                return Unit
            }
            6 -> {
                val keyboardController = receiver as SoftwareKeyboardController?
                val feedbackDialogState = argument as AudienceFeedbackDialogState
                // The controller may be null. Hiding is then skipped, but submit still runs.
                keyboardController?.hide()
                feedbackDialogState.onClickSubmit.invoke()
                return Unit
            }
            7 -> {
                val reminderDialogState = receiver as AudienceLiveReminderDialogViewState
                val launcher = argument as LauncherProxy
                // The reminder click is reported before, and regardless of, the notification check
                // below.
                reminderDialogState.onClickRemindMe.invoke()
                val notificationsEnabled: Boolean
                // From API 33 on, posting notifications needs the runtime permission. Older
                // versions only have the app-level notification switch.
                if (Build.VERSION.SDK_INT >= 33) {
                    notificationsEnabled = ContextCompat.checkSelfPermission(com.facebook.appevents.u2c8_2.application, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                } else {
                    notificationsEnabled = NotificationManagerCompat.from(com.facebook.appevents.u2c8_2.application).areNotificationsEnabled()
                }
                // Subscribes when notifications are allowed. Otherwise it requests the permission
                // on API 33+ and shows the in-app permission dialog on older versions.
                if (notificationsEnabled) reminderDialogState.subscribeLive.invoke() else if (Build.VERSION.SDK_INT >= 33) launcher.launch(Manifest.permission.POST_NOTIFICATIONS) else reminderDialogState.showRequestNotificationPermissionDialog.invoke()
                return Unit
            }
            8 -> {
                val topUpState = receiver as BibleViewModel2
                val context = argument as Context
                // Throws if the context is not an Activity, for example an application context.
                topUpState.onClickTopUpNow.invoke(context as Activity)
                return Unit
            }
            9 -> {
                val clickable = receiver as (ClickHandlerReference) -> Unit
                val clickHandlerReference = argument as ClickHandlerReference
                clickable.invoke(clickHandlerReference)
                return Unit
            }
            10 -> {
                val giftRequest = receiver as RoomRequest
                val roomEvent = (argument as MutableState<RoomEvent>).value
                // Has no else branch, so the when stays exhaustive only while each RoomEvent
                // subtype is listed. Returns the event only for a ValidGift whose gift id matches
                // the request, and null otherwise.
                return when (roomEvent) {
                    GiftEndedState, GiftStateHolder, GiftIdleState -> null
                    is ValidGift -> if (roomEvent.gift.giftId == giftRequest.giftId) roomEvent else null
                }
            }
            11 -> {
                val giftViewModel = receiver as GiftViewModel
                val gift = (argument as ValidGift).gift
                giftViewModel.viewModelScope.launch { giftViewModel.claimGift(gift) }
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
            14 -> {
                val lantaRenViewModel = receiver as LantaRenViewModel
                val networkInfos = argument as ArrayList<NetworkInfo>
                val roomSeats = lantaRenViewModel.lineUpState()
                val anchorUserId = roomSeats.anchorSeat?.userId
                val audienceUserId = roomSeats.audienceSeat?.userId
                val selfUserId = lantaRenViewModel.selfInfo().userId
                val builder = StringBuilder()
                for (networkInfo in networkInfos) {
                    var uId = networkInfo.userId
                    // The anchor check comes first, so an anchor id equal to the own id is still
                    // labelled as anchor. Only the audience seat gets a separate self label.
                    if (uId == anchorUserId) builder.append("(主播:$uId)")
                    else if (uId == audienceUserId) {
                        if (uId == selfUserId) builder.append("(麦上用户-自己:$uId)")
                        else builder.append("(麦上用户:$uId)")
                    } else if (uId == selfUserId) builder.append("(自己:$uId)")
                    else builder.append("($uId)")
                    // Each entry reads like "(id)quality:2,upLoss:0%,downLoss:1%,delay:40ms " with
                    // a trailing space.
                    builder.append("quality:${networkInfo.quality}")
                        .append(",")
                        .append("upLoss:" + networkInfo.upLoss + "%")
                        .append(",")
                        .append("downLoss:" + networkInfo.downLoss + "%")
                        .append(",")
                        .append("delay:" + networkInfo.delay + "ms")
                        .append(" ")
                }
                // An empty list gives an empty string.
                return builder.toString()
            }
            17 -> {
                val lineUpState = receiver as AudienceLineUpViewModel
                val launcher = argument as LauncherProxy
                // While a publish request is pending, the click invites instead of running the
                // notification check.
                if (lineUpState.isPublishRequesting) {
                    lineUpState.onClickInviteUser.invoke()
                } else {
                    val notificationsEnabled: Boolean
                    if (Build.VERSION.SDK_INT >= 33) {
                        notificationsEnabled = ContextCompat.checkSelfPermission(com.facebook.appevents.u2c8_2.application, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    } else {
                        notificationsEnabled = NotificationManagerCompat.from(com.facebook.appevents.u2c8_2.application).areNotificationsEnabled()
                    }
                    // Unlike the reminder dialog, a denial below API 33 only dismisses the dialog.
                    if (notificationsEnabled) lineUpState.subscribeLive.invoke() else if (Build.VERSION.SDK_INT >= 33) launcher.launch(Manifest.permission.POST_NOTIFICATIONS) else lineUpState.dismissDialog.invoke()
                }
                return Unit
            }
            18 -> {
                val onRankingClick = receiver as (LantaRenRankingListResult.Ranking) -> Unit
                val ranking = argument as LantaRenRankingListResult.Ranking
                onRankingClick.invoke(ranking)
                return Unit
            }
            19 -> {
                val onSeatClick = receiver as (LantaRenSeat) -> Unit
                val lantaRenSeat = argument as LantaRenSeat
                onSeatClick.invoke(lantaRenSeat)
                return Unit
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
            21 -> {
                val focusManager = receiver as FocusManager
                val barrageDialogState = argument as PublishBarrageDialogViewState
                // Passing true clears focus even if the focused element would keep it, which
                // closes the text input before the dialog is dismissed.
                focusManager.clearFocus(true)
                barrageDialogState.dismissDialog.invoke()
                return Unit
            }
            22 -> {
                val settingsPageState = receiver as SettingsPageViewState
                val activity = argument as Activity
                settingsPageState.onClickAbout.invoke(activity)
                return Unit
            }
            23 -> {
                val random = receiver as Random
                val roomSession = argument as RoomSession
                // An empty room list or a null formattedMonth both yield an empty string.
                val result = roomSession.roomList.randomOrNull(random)?.formattedMonth.orEmpty()
                return result
            }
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
                // The caller's click handler runs before the analytics screen opens.
                AnalyticsScreen.open(context)
                return Unit
            }
            28 -> {
                val onClick = receiver as (SimpleVerse) -> Unit
                val simpleVerse = argument as SimpleVerse
                onClick.invoke(simpleVerse)
                return Unit
            }
            else -> {
                val settingsDialogState = receiver as SettingsDialogViewState
                val keyboardController = argument as SoftwareKeyboardController?
                settingsDialogState.updateProfile.invoke()
                keyboardController?.hide()
                return Unit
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
