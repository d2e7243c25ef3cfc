/*
 * Routes two-argument UI callbacks to screen-specific handlers by casting the bound receiver and
 * both arguments to the types that the chosen case expects. Each case does its work inline
 * (notification permission checks, analytics tracking, navigation pushes, copies of state objects)
 * or launches a coroutine on a scope that the receiver owns, then returns. Cases 1, 4 and 5 take a
 * Continuation as the second argument and pass their result back to the caller as suspend
 * functions. Case 0 returns a Boolean, and most other cases return Unit. Arguments of the wrong
 * type for an id fail with ClassCastException.
 */
package app.dispatch8

import amen.blessed.app.prayer.internal.blessing.main.logic.PurchaseSuspendLambda


import androidx.lifecycle.viewModelScope



import java.util.UUID
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import app.premium.nav.PremiumPageLauncher
import app.json.putOptionalString
import app.plan.detail.PlanCategoriesViewModel
import amen.blessed.app.base.models.Plan
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute as AnalyticsEventsRoot


import kotlinx.coroutines.launch



import app.bible.TaskBlock


import app.lantaren.gift.ContinuousGift
import app.lantaren.gift.GiftListViewModel
import app.lantaren.gift.GiftSendCoroutine
import app.lantaren.gift.GiftComboTimer
import app.lantaren.gift.OnceGift
import app.lantaren.gift.ViewStateProvider

import app.audience.LiveReminderViewModel

import app.lantaren.ValidGift



import app.launch.AppCoroutineScope
import app.livestream.schedule.Bookable as BookableItem
import app.live.upcoming.AppointmentTask
import app.navigation.UpcomingLiveDetailViewModelBase as UpcomingLiveListViewModel
import androidx.compose.runtime.MutableState
import app.selection.SelectionSource
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.facebook.appevents.u2c8_2
import notifier.NotificationHelperImpl as NotificationChannelManager
import app.core.AppActivityTracker
import amen.blessed.app.R
import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.Continuation
import app.bible.BibleReaderViewModel
import app.quiz.home.DispatchLambda as ReminderTimeCallback
import app.reminder.ReminderManager
import reminder.initialization.ReminderInitializationViewModel
import reminder.initialization.ReminderItem
import app.order.FellowshipLiveViewModel
import app.balancehistory.BalanceHistoryViewModel2
import amen.blessed.app.base.models.ScheduleDetail
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import android.text.TextUtils
import conversation.ChatViewModel
import app.live.upcoming.FollowScheduleTask
import app.navigation.UpcomingLiveDetailViewModelBase
import navigation.NavigationBuilder
import app.contract.ReminderContract as ReminderStore
import app.reminder.setting.ReminderOption
import app.reminder.setting.ReminderSettingsViewModel
import app.di.DependencyResolver
import amen.blessed.app.base.models.PlanSession
import amen.blessed.app.base.router.BillingPremiumPageNavigation
import amen.blessed.app.player.internal.logic.MediaPlayerAction
import amen.blessed.app.player.internal.logic.MediaPlayerPageNavigation
import amen.blessed.app.player.internal.logic.PlanPlayerParameter
import app.account.AccountService
import app.content.ContentLambda
import app.plan.detail.PlanDetailViewModel
import app.blessed.lambdas.PlaybackCoroutine
import app.player.PlayerService
import app.model.FollowStatus
import app.following.FollowersModel
import app.follow.ToggleCallback
import app.follow.state.FollowingState
import app.audience.AudienceViewModel
import androidx.lifecycle.compose.u2bb_2
import app.donation.LantaRenBarrageViewModel
import app.lantaren.LantaRenPickedBarrageAnimated
import app.lantaren.sort.BarrageSort
import amen.blessed.app.base.router.LoginPageNavigation
import android.os.SystemClock
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.audience.RoomActionLambda
import app.navigation.SuspendFollowAction
import app.billing.BlessingCallback
import app.billing.Failed
import app.callback.ShouldToastCallback as IndexedCallback
import app.chat.input.ChatInputHolder
import app.chat.input.ChatInputResult
import app.chat.input.ChatInputState
import app.events.EventPayloadPair
import app.events.ReplyPayload
import app.follow.state.FollowingState as FollowingAction
import app.following.FollowingModel
import app.following.FollowingRequest
import app.coroutine.resume.ResultHandler
import app.coroutine2.CacheLoadCoroutine as RequestCall
import app.coroutine2.RequestBuilder as RequestConfig
import app.paging.CacheRequest
import app.paging.PagedBufferStore
import app.task.RoomActionTask as RequestJob
import app.session.UserSession
import app.toggle.RefreshSignal
import app.toggle.ToggleLambda

// Bound function references merged into one class; [id] selects the target that invoke runs
// against the bound receiver.
class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val id: Int
) : kotlin.jvm.internal.u2ce_2(arity, flags, ownerClass, receiver, name, signature), Function2<Any?, Any?, Any?> {
    /**
     * id is fixed at construction, so an instance always runs the same branch. p1 and p2 have no
     * shared meaning: each branch decides their types and order, and some branches swap them
     * (compare 18 and 19).
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            20 -> with(receiver as UpcomingLiveListViewModel) {
                val target = p1 as BookableItem
                val callback = p2 as () -> Unit
                // POST_NOTIFICATIONS is a runtime permission only from API 33. On older devices
                // the app-level notification switch from the notification manager decides instead.
                val sdkInt = Build.VERSION.SDK_INT
                val enabled = if (sdkInt >= 33) {
                    val context = u2c8_2.ʼ
                    ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                } else {
                    val manager = NotificationChannelManager(u2c8_2.ʼ)
                    manager.notificationManager.areNotificationsEnabled()
                }
                // Once notifications are allowed, the booking runs as an AppointmentTask on the
                // model's coroutineContext, and invoke returns without waiting for it.
                if (enabled) {
                    coroutineContext.launch(block = AppointmentTask(this, target, null, 1))
                } else {
                    // The rationale flag can only become true on API 33+ when a top activity
                    // exists. On older APIs, or with no activity, the code always falls through to
                    // the dialog.
                    var shouldShowRationale = false
                    if (sdkInt >= 33) {
                        val activity = AppActivityTracker.topActivity()
                        if (activity != null) {
                            shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                    // Example: on API 30 with notifications switched off, enabled is false and
                    // shouldShowRationale stays false, so permissionCallback.showDialog(target)
                    // runs. The caller's callback runs only when the system asks for a rationale.
                    if (shouldShowRationale) {
                        callback.invoke()
                    } else {
                        permissionCallback.showDialog(target)
                    }
                }
                Unit
            }

            // Only a true check starts the booking. False does nothing, so nothing already booked
            // is cancelled here.
            21 -> with(receiver as UpcomingLiveListViewModel) {
                val checked = p1 as Boolean
                val subject = p2 as BookableItem
                if (checked) {
                    coroutineContext.launch(block = AppointmentTask(this, subject, null, 1))
                }
                Unit
            }

            26 -> with(receiver as GiftListViewModel) {
                val holder = p1 as ViewStateProvider
                val pendingGift = p2 as ValidGift?
                val price = holder.getViewState().coinsPrice
                val hasPending = pendingGift != null
                val popupTag = popupTag
                // A ContinuousGift whose counter is above zero is already in a combo, so it is
                // labelled "Donate more". A holder that is neither ContinuousGift nor OnceGift
                // throws NoWhenBranchMatchedException.
                val popupAction = if (holder is ContinuousGift) {
                    val gift = holder as ContinuousGift
                    if (gift.giftCount.longValue > 0L) { "Donate more" } else { "Donate" }
                } else {
                    if (holder !is OnceGift) {
                        throw NoWhenBranchMatchedException()
                    }
                    "Donate"
                }
                // The popup is reported before the price check, so it is recorded even when the
                // send is refused.
                showPopup(popupTag, popupAction, holder.getViewState().id.toString())
                // A pending gift skips the price limit. Otherwise isPriceWithinLimit decides, and
                // if it fails only updatePrice(price) runs and nothing is sent.
                if (hasPending || isPriceWithinLimit(price)) {
                    val loader = giftState.giveGiftReason
                    when (holder) {
                        is OnceGift -> {
                            viewModelScope.launch(block = TaskBlock(this@with, holder, hasPending, loader, null, 5))
                        }

                        is ContinuousGift -> {
                            // A continuous gift is sent only when no earlier send job is running.
                            // A click during an active send is dropped entirely, and the counter
                            // is not bumped.
                            val currentLoadJob = loadJob
                            if (currentLoadJob == null || currentLoadJob.isCompleted) {
                                val gift = holder.gift
                                val counter = holder.giftCount
                                val attemptState = holder.clickActionId as MutableState<String>
                                var attempt = attemptState.value
                                var count = 1L
                                // A blank clickActionId starts a new combo with a fresh UUID and a
                                // count of 1. Otherwise the count grows by one: a counter at 3
                                // gives count 4 and stores 4.
                                if (attempt.isBlank()) {
                                    attempt = UUID.randomUUID().toString()
                                    counter.longValue = 1L
                                    attemptState.value = attempt
                                } else {
                                    count = 1L + counter.longValue
                                    counter.longValue = count
                                }
                                // The send coroutine receives the attempt id and the running
                                // count, so each click in a combo carries its own sequence number.
                                loadJob = viewModelScope.launch { GiftSendCoroutine(this@with, gift, hasPending, attempt, count, loader, holder, 2).invoke(this) }
                                // The previous combo timer is cancelled and cleared before a new
                                // one starts, so the model keeps at most one collectJob.
                                collectJob?.cancel(null)
                                collectJob = null
                                val sendJob = loadJob
                                val giftId = gift.id
                                val latestAttempt = attemptState.value
                                // The timer is given the send job, the gift id and the attempt id
                                // read back from the state. It runs on AppCoroutineScope rather
                                // than viewModelScope.
                                collectJob = AppCoroutineScope.INSTANCE.launch(block = GiftComboTimer(this@with, holder, sendJob, giftId, latestAttempt))
                            }
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    updatePrice(price)
                }
                Unit
            }

            14 -> with(receiver as PlanCategoriesViewModel) {
                val p1 = p1 as String
                val p2 = p2 as Plan
                val planId = p2.id.toString()
                // The click is tracked on the premium category page with the plan id as the
                // element value, before navigation.
                AnalyticsEvents.trackElementClick(AnalyticsEventsRoot.PremiumCategoryPage, null, "plan", planId, null)
                // runCatching keeps a JSON or Sensors SDK exception from stopping the navigation
                // below.
                runCatching {
                    val props = JSONObject()
                    props.putOptionalString("objective_id", planId)
                    props.putOptionalString("module_title", p1)
                    SensorsDataAPI.sharedInstance().track("PlanClick", props)
                }
                (planService as PremiumPageLauncher).navigateToPremiumPage(p2.id, AnalyticsEventsRoot.PremiumCategoryPage)
                Unit
            }
            1 -> {
                // The arguments are reordered for the static helper: index, continuation, then the
                // receiver. Its return value passes through unchanged, so a suspension result
                // reaches the caller as is.
                BibleReaderViewModel.toggleVerseSelection((p1 as Number).toInt(), p2 as Continuation<Any?>, receiver as BibleReaderViewModel)
            }

            16 -> with(receiver as ReminderInitializationViewModel) {
                val activity = p1 as AppCompatActivity
                val item = p2 as ReminderItem
                // Reminder types are matched by their ordinals.
                val (period, titleRes) = when (item.type.ordinal) {
                    // Ordinal 0 maps to the morning window and title, ordinal 1 to the evening
                    // window and ordinal 2 to the night window. Any other ordinal throws.
                    0 -> ReminderManager.MORNING_WINDOW to R.string.morning_devotional
                    1 -> ReminderManager.EVENING_WINDOW to R.string.night_devotional
                    2 -> ReminderManager.NIGHT_WINDOW to R.string.daily_blessing
                    else -> throw NoWhenBranchMatchedException()
                }
                // The picker is bounded by the chosen window's start and end and preset to the
                // item's saved hour and minute. It is handed a ReminderTimeCallback built from
                // this model and the item.
                feedbackViewModel.show(
                    activity,
                    titleRes,
                    period.startTime,
                    period.endTime,
                    item.hour,
                    item.minute,
                    ReminderTimeCallback(4, this, item)
                )
                Unit
            }

            23 -> with(receiver as FellowshipLiveViewModel) {
                val p1 = p1 as BookableItem
                val p2 = p2 as () -> Unit
                // Same permission logic as case 20, except that an allowed booking goes through
                // launchBookingFlow instead of launching a task directly.
                val sdkInt = Build.VERSION.SDK_INT
                val enabled = if (sdkInt >= 33) {
                    val context = u2c8_2.ʼ
                    ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                } else {
                    val manager = NotificationChannelManager(u2c8_2.ʼ)
                    manager.notificationManager.areNotificationsEnabled()
                }
                if (enabled) {
                    launchBookingFlow(p1)
                } else {
                    var shouldShowRationale = false
                    if (sdkInt >= 33) {
                        val activity = AppActivityTracker.topActivity()
                        if (activity != null) {
                            shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                    // Ask-for-rationale invokes the caller's lambda. Every other denial shows
                    // notificationPermissionCallback's dialog with the item.
                    if (shouldShowRationale) {
                        p2.invoke()
                    } else {
                        notificationPermissionCallback.showDialog(p1)
                    }
                }
                Unit
            }

            24 -> with(receiver as FellowshipLiveViewModel) {
                val p1 = p1 as Boolean
                val p2 = p2 as BookableItem
                // An unchecked switch does nothing, and the booking starts only on true.
                if (p1) {
                    launchBookingFlow(p2)
                }
                Unit
            }

            25 -> with(receiver as BalanceHistoryViewModel2) {
                // Both arguments are cast to Number before toInt, so any boxed numeric type is
                // accepted for the picked values.
                onTimePickerSelect((p1 as Number).toInt(), (p2 as Number).toInt())
                Unit
            }

            0 -> with(receiver as RemindDialogState) {
                val p1 = p1 as SelectionSource
                val p2 = (p2 as Number).toInt()
                // flag becomes true only when the item at index p2 is not yet selected and is
                // checked. Example: isSelected(2) is false and itemAt(2).isChecked is true, so
                // flag is true. The value is stored on the receiver and also returned.
                flag = !p1.isSelected(p2) && p1.itemAt(p2).isChecked
                flag
            }

            8 -> {
                with((receiver as ChatViewModel)) {
                    val id = p1 as String
                    val from = p2 as String
                    val userId = id.toLongOrNull()
                    // Both checks are needed: "123" navigates, "-5" parses as a Long but fails
                    // isDigitsOnly, and "" fails toLongOrNull, so neither of the last two
                    // navigates.
                    if (TextUtils.isDigitsOnly(id) && userId != null) {
                        // The click is tracked only when a profile page is actually opened, with
                        // p2 as the source label.
                        AnalyticsEvents.trackElementClick(AnalyticsEventsRoot.ConversationDetailPage, from, null, null, null)
                        val navArg = PersonalProfilePageNavigation(userId, null, AnalyticsEventsRoot.ConversationDetailPage)
                        val name = PersonalProfilePageNavigation::class.java.name
                        // The profile page is pushed under the navigation class's name, with the
                        // parsed user id and the conversation page as its origin.
                        NavigationBuilder.of("PersonalProfilePage").push(name, navArg).commit()
                    }
                }
                Unit
            }
            18 -> with(receiver as UpcomingLiveDetailViewModelBase) {
                val checked = p1 as Boolean
                val detail = p2 as ScheduleDetail
                // Both switch states are tracked before the check, so turning the switch off is
                // recorded too.
                AnalyticsEvents.trackSubShow("notification", checked)
                if (checked) {
                    // Only a true value follows the schedule, through FollowScheduleTask on
                    // coroutineContext.
                    coroutineContext.launch(block = FollowScheduleTask(this, detail, null, 1))
                }
                Unit
            }
            19 -> with(receiver as UpcomingLiveListViewModel) {
                // Unlike case 21, the item comes first and the Boolean second, and the switch
                // change is tracked.
                val subject = p1 as BookableItem
                val checked = p2 as Boolean
                AnalyticsEvents.trackSubShow("notification", checked)
                if (checked) {
                    coroutineContext.launch(block = AppointmentTask(this, subject, null, 1))
                }
                Unit
            }
            22 -> with(receiver as FellowshipLiveViewModel) {
                val p1 = p1 as BookableItem
                val p2 = p2 as Boolean
                // Tracks both switch states, then books through launchBookingFlow only when the
                // switch is on.
                AnalyticsEvents.trackSubShow("notification", p2)
                if (p2) {
                    launchBookingFlow(p1)
                }
                Unit
            }
            17 -> with(receiver as ReminderSettingsViewModel) {
                val activity = p1 as AppCompatActivity
                val option = p2 as ReminderOption
                // An option that is turned off ends the call with no picker shown.
                if (!option.turnedOn) {
                    return Unit
                }
                val manager = preferenceStore
                val modeType = uiState.value.detail.reminderMode
                // The picker also stays closed when the reminder mode from the current UI state is
                // not enabled in the preference store.
                if (!manager.isModeEnabled(modeType)) {
                    return Unit
                }
                val callback = ReminderTimeCallback(7, this, option)
                // The store is resolved on each call. Its schedule supplies the preset hour and
                // minute, rather than the option.
                val reminders = DependencyResolver(ReminderStore::class.java).resolve().getSchedule()
                // Uses the same ordinal-to-window mapping as case 16, paired here with the
                // matching saved reminder.
                val (reminder, period, titleRes) = when (option.reminderType.ordinal) {
                    0 -> Triple(
                        reminders.morningPrayer,
                        ReminderManager.MORNING_WINDOW,
                        R.string.morning_devotional
                    )

                    1 -> Triple(
                        reminders.nightPrayer,
                        ReminderManager.EVENING_WINDOW,
                        R.string.night_devotional
                    )

                    2 -> Triple(
                        reminders.dailyBlessing,
                        ReminderManager.NIGHT_WINDOW,
                        R.string.daily_blessing
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
                // The picker is bounded by the window and preset from the stored reminder. The
                // callback built above receives this model and the option.
                notifier.show(
                    activity,
                    titleRes,
                    period.startTime,
                    period.endTime,
                    reminder.hour,
                    reminder.minute,
                    callback
                )
                Unit
            }
            15 -> with(receiver as PlanDetailViewModel) {
                val plan = p1 as Plan
                val session = p2 as PlanSession?
                if (PlanDetailViewModel.isPlaybackAllowed()) {
                    // The player service is resolved but not used further here.
                    DependencyResolver(PlayerService::class.java).resolve()
                    // playId is null when no session was clicked, and the plan goes to the player
                    // without a session id.
                    val playId = session?.id
                    // The player opens only for a logged-in account and only when at least one
                    // session has a non-blank audioUrl. Example: every audioUrl blank gives an
                    // empty list, and no navigation happens.
                    if (DependencyResolver(AccountService::class.java).resolve().isLoggedIn()) {
                        val sessionUrls = plan.sessionList?.mapNotNull { item ->
                            if (item.audioUrl?.isNotBlank() == true) item.audioUrl else null
                        }
                        if (!sessionUrls.isNullOrEmpty()) {
                            val navArg = MediaPlayerPageNavigation(MediaPlayerAction.PlanPlayer(PlanPlayerParameter(plan, playId)))
                            val name = MediaPlayerPageNavigation::class.java.name
                            NavigationBuilder.of("MediaPlayerPage").push(name, navArg).commit()
                        }
                    }
                } else {
                    // When playback is not allowed, the billing premium page opens, tagged with
                    // the premium plan page origin.
                    val navArg = BillingPremiumPageNavigation(AnalyticsEventsRoot.PremiumPlanPage)
                    val name = BillingPremiumPageNavigation::class.java.name
                    NavigationBuilder.of("BillingPremiumPage").push(name, navArg).commit()
                }
                // A null session is tracked as a generic "play_session" click. A real session is
                // tracked with its id as the element value.
                if (session == null) {
                    AnalyticsEvents.trackElementClick(AnalyticsEventsRoot.PremiumPlanPage, "play_session", null, null, null)
                } else {
                    val sessionId = session.id.toString()
                    AnalyticsEvents.trackElementClick(AnalyticsEventsRoot.PremiumPlanPage, null, "plan_session", sessionId, null)
                }
                // flag is set before the launch, so later clicks skip the PlaybackCoroutine launch
                // while flag stays true.
                if (!flag) {
                    flag = true
                    scope.launch(PlaybackCoroutine(plan, null, 18), ContentLambda(plan, 12))
                }
                Unit
            }
            12 -> with(receiver as FollowersModel) {
                val p1 = (p1 as Number).toLong()
                val p2 = (p2 as Number).toInt()
                // Every item whose id matches is updated, so duplicates all change and an unknown
                // id changes nothing. The status is decoded from p2 on each match.
                val iterator = items.listIterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    if (element.id == p1) {
                        val holder: MutableState<FollowStatus> = element.state
                        val action = FollowStatus.fromCode(p2)
                        holder.value = action
                    }
                }
                Unit
            }

            11 -> with(receiver as FollowersModel) {
                val p1 = p1 as FollowingState
                val p2 = p2 as String
                // isLoading is cleared before the toggle coroutine starts, and the rest of the
                // state is kept by copy.
                stateHolder.value = stateHolder.value.copy(isLoading = false)
                viewModelScope.launch(block = ToggleCallback(5, this, p1, p2, null))
                Unit
            }

            // A follow list row's follow button (p1 the row, p2 its label).
            29 -> (receiver as follow.FollowListViewModel).onFollowClick(p1 as app.follow.state.ScreenItem)

            // The new followers page's lifecycle events (p1 the owner, p2 the event).
            30 -> (receiver as follow.NewFollowersViewModel).onLifecycleEvent(p2 as androidx.lifecycle.Lifecycle.Event)

            28 -> with(receiver as AudienceViewModel) {
                val p1 = p1 as AnalyticsEventsRoot
                val p2 = p2 as String
                // The dialog state is copied so that other fields are kept. Only visibility,
                // dismiss and confirm change.
                val current = unfollowAnchorState.value
                val updated = current.copy(
                    isShowUnfollowAnchorDialog = true,
                    onDismiss = ::dismissUnfollowDialog,
                    onConfirm = u2bb_2(this, p1, p2, 29)
                )
                unfollowAnchorState.value = updated
                Unit
            }

            2 -> with(receiver as BlessingCallback) {
                val p1 = p1 as AppCompatActivity
                val p2 = (p2 as Number).toInt()
                val current = currentState()
                // Only a Failed state reacts, and any other state makes this a no-op.
                if (current is Failed) {
                    // An index out of range falls back to 0. With 3 items, p2 = 5 or p2 = -1 both
                    // select 0.
                    val selected = if (p2 >= 0 && p2 <= current.items.size - 1) p2 else 0
                    if (current.selected != selected) {
                        // The new selection is saved before the mode checks, so it stays even when
                        // the call returns without navigating.
                        update(Failed.copyWithSelection(current, selected))
                    }
                    // Mode and kind are matched by their ordinals.
                    when (current.mode.ordinal) {
                        // Mode 0 navigates only for kind ordinal 1, mode 2 never navigates, and
                        // modes 1, 3 and 4 always navigate.
                        0 -> when (current.kind.ordinal) {
                            0 -> return Unit
                            1 -> {}
                            else -> throw NoWhenBranchMatchedException()
                        }

                        1, 3, 4 -> {}
                        2 -> return Unit
                        else -> throw NoWhenBranchMatchedException()
                    }
                    navigate(p1, "switch_plan")
                }
                Unit
            }

            3 -> with(receiver as BlessingCallback) {
                val p1 = p1 as AppCompatActivity
                val p2 = (p2 as Number).toLong()
                val now = SystemClock.elapsedRealtime()
                // elapsedRealtime is monotonic, so wall-clock changes cannot break the 1500 ms
                // debounce. Example: lastClick 10000 and now 11200 differ by 1200, so the click is
                // ignored and lastClick is kept.
                if (now - lastClick > 1500L) {
                    // lastClick is updated before the plan and purchase checks, so a click that
                    // finds no plan still starts a new debounce window.
                    lastClick = now
                    val plan = state().plan
                    if (plan != null) {
                        val purchase = state().purchase
                        if (purchase != null) {
                            // The purchase starts only when both a plan and a purchase exist in
                            // state, and p2 is passed along as a Long.
                            viewModelScope.launch(block = PurchaseSuspendLambda(this, plan, p1, purchase, p2, null, 3))
                        }
                    }
                }
                Unit
            }

            4 -> {
                val ids = p1 as Set<*>
                val continuation = p2 as Continuation<Unit>
                val repository = (receiver as PagedBufferStore).repository
                // Runs the toggle on the IO dispatcher under the caller's continuation.
                val result = suspend {
                    withContext(Dispatchers.IO, ToggleLambda(repository, ids, null, 0))
                    Unit
                }.startCoroutineUninterceptedOrReturn(continuation)
                // When the block suspends, the marker is returned so that the caller suspends and
                // is resumed through the continuation. Otherwise the call has finished and yields
                // Unit.
                if (result === COROUTINE_SUSPENDED) result else Unit
            }

            5 -> {
                val ids = p1 as Set<*>
                val continuation = p2 as Continuation<Unit>
                val repository = (receiver as PagedBufferStore).repository
                // Same as case 4, except that the toggle runs in its other mode (last argument 1
                // instead of 0).
                val result = suspend {
                    withContext(Dispatchers.IO, ToggleLambda(repository, ids, null, 1))
                    Unit
                }.startCoroutineUninterceptedOrReturn(continuation)
                if (result === COROUTINE_SUSPENDED) result else Unit
            }

            6 -> with(receiver as PagedBufferStore) {
                val p1 = p1 as AnalyticsEventsRoot
                val p2 = p2 as EventPayloadPair
                val itemId = p2.id
                val flagState = p2.flagState
                // The request asks for the opposite of the current flag. Example: a current value
                // of true sends false.
                val __flag = !(flagState.state.value as Boolean)
                val runner = requestRunner
                // The fourth argument is true here and false in case 7. Otherwise the two cases
                // build the same request.
                val request = CacheRequest(__flag, p1, itemId, true, null)
                val config = RequestConfig()
                config.shouldToast = IndexedCallback(22)
                val call = RequestCall(runner, request, null)
                val handler = ResultHandler(config, null, 3)
                // Dispatchers.Main.immediate starts the job without a dispatch when the caller is
                // already on the main thread.
                runner.coroutineScope.launch(Dispatchers.Main.immediate, block = RequestJob(config, call, handler, runner, null, 22))
                // The local flag is updated right after the launch, without waiting for the
                // request result, and a refresh is then signalled.
                PagedBufferStore.updateFlag(flagState)
                RefreshSignal.refresh()
                Unit
            }

            7 -> with(receiver as PagedBufferStore) {
                val p1 = p1 as AnalyticsEventsRoot
                val p2 = p2 as ReplyPayload
                val itemId = p2.id
                val flagState = p2.flagState
                // Same flow as case 6 for a reply payload: the flag is negated, the request is
                // launched, the local flag is updated and a refresh is signalled.
                val __flag = !(flagState.state.value as Boolean)
                val runner = requestRunner
                val request = CacheRequest(__flag, p1, itemId, false, null)
                val config = RequestConfig()
                config.shouldToast = IndexedCallback(22)
                val call = RequestCall(runner, request, null)
                val handler = ResultHandler(config, null, 3)
                runner.coroutineScope.launch(Dispatchers.Main.immediate, block = RequestJob(config, call, handler, runner, null, 22))
                PagedBufferStore.updateFlag(flagState)
                RefreshSignal.refresh()
                Unit
            }

            9 -> with(receiver as FollowingModel) {
                val p1 = p1 as FollowingAction
                val p2 = p2 as String
                // Same as case 11 for the following list: isLoading is cleared, then the toggle
                // runs in its own mode.
                stateHolder.value = stateHolder.value.copy(isLoading = false)
                viewModelScope.launch(block = ToggleCallback(4, this, p1, p2, null))
                Unit
            }

            10 -> with(receiver as FollowingModel) {
                val p1 = p1 as FollowingAction
                val p2 = p2 as String
                // Unlike case 9, the loading state is left as it is before the request is
                // launched.
                viewModelScope.launch(block = FollowingRequest(p1, this, p2, null))
                Unit
            }

            13 -> with(receiver as ChatInputHolder) {
                val p1 = p1 as ChatInputState
                val p2 = p2 as Boolean
                // Both blocks are built from the same input state and Boolean and handed to the
                // holder's scope.
                scope.launch(TaskBlock(p2, p1, this, null), ChatInputResult(this, p1, p2))
                Unit
            }

            27 -> with(receiver as AudienceViewModel) {
                val source = p1 as AnalyticsEventsRoot
                val actionId = p2 as String
                // A logged-in user triggers the room action directly.
                if (UserSession.isLoggedIn()) {
                    viewModelScope.launch(block = RoomActionLambda(this@with, source, actionId, null, 3))
                } else if (currentUser().loader is SuspendFollowAction) {
                    val action = LoginPageNavigation.Action.LoginThenAutoFollowTheUser(source, userId, actionId, roomId)
                    NavigationBuilder.of("LoginPage").push(LoginPageNavigation::class.java.name, LoginPageNavigation(source, action)).commit()
                }
                Unit
            }

            else -> {
                // Any id not matched above lands here, so an unexpected id is treated as a barrage
                // pick and fails the cast unless the receiver fits.
                with(receiver as LantaRenBarrageViewModel) {
                    val isFirstLoad = p1 as Boolean
                    val lantaRenPickedBarrageAnimated = p2 as LantaRenPickedBarrageAnimated
                    this.isFirstLoad = isFirstLoad
                    pickedBarrageDialog = lantaRenPickedBarrageAnimated
                    val barrage = lantaRenPickedBarrageAnimated.barrage
                    val current = barrageSortState.value
                    // Each pick opens the dialog with the picked barrage and resets the sort to
                    // BarrageSort.DEFAULT.
                    val updated = current.copy(true, barrage, BarrageSort.DEFAULT, null)
                    barrageSortState.value = updated
                    Unit
                }
            }
        }
    }
}
