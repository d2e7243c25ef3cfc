package app.dispatch8

// R8 merged these bound-reference cases of other screens' compiled code (billing, following, chat input, audience follow) into CallbackDispatcher (cases 0, 1, 8, 11, 12, 14–20, 22–25, 28 and the default are back in it); README says what each of the rest lacks

import amen.blessed.app.R
import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanSession
import amen.blessed.app.base.models.ScheduleDetail
import amen.blessed.app.base.router.BillingPremiumPageNavigation
import amen.blessed.app.base.router.LoginPageNavigation
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import amen.blessed.app.player.internal.logic.MediaPlayerAction
import amen.blessed.app.player.internal.logic.MediaPlayerPageNavigation
import amen.blessed.app.player.internal.logic.PlanPlayerParameter
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.u2bb_2
import com.facebook.appevents.u2c8_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.flutter.launch.NotificationChannelManager
import app.audience.AudienceViewModel
import app.audience.RoomActionLambda
import app.navigation.SuspendFollowAction
import app.analytics2.AnalyticsEvents
import app.analytics2.AnalyticsEventsRoot
import app.reminder.ReminderStore
import app.reminder.callbacks.ReminderTimeCallback
import app.reminder.ReminderManager
import app.reminder.setting.ReminderOption
import app.reminder.setting.ReminderSettingsViewModel
import app.account.AccountService
import app.billing.BlessingCallback
import app.billing.Failed
import app.callbacks.IndexedCallback
import app.chat.ChatViewModel
import app.chat.input.ChatInputHolder
import app.chat.input.ChatInputResult
import app.chat.input.ChatInputState
import app.content.ContentLambda
import app.core.AppActivityTracker
import app.di.DependencyResolver
import app.events.EventPayloadPair
import app.events.ReplyPayload
import app.follow.ToggleCallback
import app.follow.model.FollowStatus
import app.following.FollowersModel
import app.following.FollowingAction
import app.following.FollowingModel
import app.following.FollowingRequest
import app.following.FollowingState
import app.handlers.ResultHandler
import app.order.FellowshipLiveViewModel
import app.live.upcoming.FollowScheduleTask
import app.navigation.UpcomingLiveDetailViewModelBase
import app.navigation.NavigationBuilder
import app.network.RequestCall
import app.network.RequestConfig
import app.paging.CacheRequest
import app.paging.PagedBufferStore
import app.plan.detail.PlanDetailViewModel
import app.blessed.lambdas.PlaybackCoroutine
import app.player.PlayerService
import app.requests.RequestJob
import app.session.UserSession
import app.toggle.RefreshSignal
import app.toggle.ToggleLambda

            2 -> with(receiver as BlessingCallback) {
                val p1 = p1 as AppCompatActivity
                val p2 = (p2 as Number).toInt()
                val current = currentState()
                if (current is Failed) {
                    // An out-of-range index falls back to 0. With 3 items, 5 or -1 both become 0.
                    // With no items, size - 1 is -1, so every index becomes 0.
                    val selected = if (p2 >= 0 && p2 <= current.items.size - 1) p2 else 0
                    // Updating only on a change avoids emitting an identical state.
                    if (current.selected != selected) {
                        update(Failed.copyWithSelection(current, selected))
                    }
                    // Mode and kind are matched by their ordinals.
                    when (current.mode.ordinal) {
                        0 -> when (current.kind.ordinal) {
                            0 -> return Unit
                            1 -> {}
                            else -> throw u2c9u2c9_2()
                        }

                        1, 3, 4 -> {}
                        2 -> return Unit
                        else -> throw u2c9u2c9_2()
                    }
                    // Only reached for mode 0 with kind 1, or modes 1, 3 and 4. Any state other
                    // than Failed does nothing.
                    navigate(p1, "switch_plan")
                }
                Unit
            }

            3 -> with(receiver as BlessingCallback) {
                val p1 = p1 as AppCompatActivity
                val p2 = (p2 as Number).toLong()
                val now = SystemClock.elapsedRealtime()
                // This is a 1500 ms debounce on the monotonic clock, so wall-clock changes do not
                // affect it. A click at 10000 blocks one at 11000 but allows one at 11600.
                // lastClick moves even if plan or purchase is missing below.
                if (now - lastClick > 1500L) {
                    lastClick = now
                    val plan = state().plan
                    if (plan != null) {
                        val purchase = state().purchase
                        if (purchase != null) {
                            viewModelScope.launch(block = PurchaseSuspendLambda(this, plan, p1, purchase, p2, null, 3))
                        }
                    }
                }
                Unit
            }

            // Ids 4 and 5 differ only in the last ToggleLambda argument, 0 or 1. The block runs on
            // the calling thread until its first suspension.
            4 -> {
                val ids = p1 as Set<*>
                val continuation = p2 as Continuation<Unit>
                val repository = (receiver as PagedBufferStore).repository
                // Runs the toggle on the IO dispatcher under the caller's continuation.
                val result = suspend {
                    withContext(Dispatchers.IO, ToggleLambda(repository, ids, null, 0))
                    Unit
                }.startCoroutineUninterceptedOrReturn(continuation)
                // COROUTINE_SUSPENDED must be passed up unchanged so the caller suspends. Any
                // completed result is reported as Unit.
                if (result === COROUTINE_SUSPENDED) result else Unit
            }

            5 -> {
                val ids = p1 as Set<*>
                val continuation = p2 as Continuation<Unit>
                val repository = (receiver as PagedBufferStore).repository
                val result = suspend {
                    withContext(Dispatchers.IO, ToggleLambda(repository, ids, null, 1))
                    Unit
                }.startCoroutineUninterceptedOrReturn(continuation)
                if (result === COROUTINE_SUSPENDED) result else Unit
            }

            // Ids 6 and 7 differ only in the payload type and the fourth CacheRequest argument,
            // true or false.
            6 -> with(receiver as PagedBufferStore) {
                val p1 = p1 as AnalyticsEventsRoot
                val p2 = p2 as EventPayloadPair
                val itemId = p2.id
                val flagState = p2.flagState
                // The inverted value is read before updateFlag runs below, so the request carries
                // the value from the moment of the click.
                val __flag = !(flagState.state.value as Boolean)
                val runner = requestRunner
                val request = CacheRequest(__flag, p1, itemId, true, null)
                val config = RequestConfig()
                config.callback = IndexedCallback(22)
                val call = RequestCall(runner, request, null)
                val handler = ResultHandler(config, null, 3)
                // With Main.immediate, a caller already on the main thread runs the job
                // synchronously up to its first suspension. The local flag update then follows
                // without waiting for the response.
                runner.scope.launch(Dispatchers.Main.immediate, block = RequestJob(config, call, handler, runner, null, 22))
                PagedBufferStore.updateFlag(flagState)
                RefreshSignal.refresh()
                Unit
            }

            7 -> with(receiver as PagedBufferStore) {
                val p1 = p1 as AnalyticsEventsRoot
                val p2 = p2 as ReplyPayload
                val itemId = p2.id
                val flagState = p2.flagState
                val __flag = !(flagState.state.value as Boolean)
                val runner = requestRunner
                val request = CacheRequest(__flag, p1, itemId, false, null)
                val config = RequestConfig()
                config.callback = IndexedCallback(22)
                val call = RequestCall(runner, request, null)
                val handler = ResultHandler(config, null, 3)
                runner.scope.launch(Dispatchers.Main.immediate, block = RequestJob(config, call, handler, runner, null, 22))
                PagedBufferStore.updateFlag(flagState)
                RefreshSignal.refresh()
                Unit
            }

            9 -> with(receiver as FollowingModel) {
                val p1 = p1 as FollowingAction
                val p2 = p2 as String
                // The loading flag is cleared before the coroutine starts, not when it finishes.
                stateHolder.setValue(stateHolder.value.copy(isLoading = false))
                viewModelScope.launch(block = ToggleCallback(4, this, p1, p2, null))
                Unit
            }

            10 -> with(receiver as FollowingModel) {
                val p1 = p1 as FollowingAction
                val p2 = p2 as String
                viewModelScope.launch(block = FollowingRequest(p1, this, p2, null))
                Unit
            }

            13 -> with(receiver as ChatInputHolder) {
                val p1 = p1 as ChatInputState
                val p2 = p2 as Boolean
                scope.launch(TaskBlock(p2, p1, this, null), ChatInputResult(this, p1, p2))
                Unit
            }

            27 -> with(receiver as AudienceViewModel) {
                val source = p1 as AnalyticsEventsRoot
                val actionId = p2 as String
                // Logged-in users act directly. Logged-out users go to login with auto-follow only
                // when the loader is a SuspendFollowAction; otherwise nothing happens.
                if (UserSession.isLoggedIn()) {
                    viewModelScope.launch(block = RoomActionLambda(this@with, source, actionId, null, 3))
                } else if (currentUser().loader is SuspendFollowAction) {
                    val action = LoginPageNavigation.Action.LoginThenAutoFollowTheUser(source, userId, actionId, roomId)
                    NavigationBuilder.of("LoginPage").push(LoginPageNavigation::class.java.name, LoginPageNavigation(source, action)).commit()
                }
                Unit
            }
