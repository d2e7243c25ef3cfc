/*
 * Runs one of many small coroutine bodies against a single captured object, picking the body by an
 * integer selector fixed at construction. A caller builds the lambda with a target and selector,
 * and the coroutine machinery calls invoke or create, then invokeSuspend. Branches either update
 * shared state such as AppPreferences, ads, billing, rooms or a report buffer, or compute and
 * return a value. The selector and p0 never change after construction, so each instance always
 * runs the same branch on the same object.
 */
package analytics

import app.launch.AppPreferences
import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity
import belverix.BelveRixLauncher
import app.balance.BillingManager
import app.balancehistory.BalanceHistoryViewModel
import app.balancehistory.StateFlowCollector
import app.cybeza.RoomEventDispatcher
import amen.blessed.app.room.internal.room.logic.LantaRenRecordAudioService
import android.content.Intent
import androidx.core.content.ContextCompat
import app.api.BaseViewModel
import app.launch.GlobalState
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import app.syvetia.coroutines.AudienceViewModelBase
import app.syvetia.coroutines.LantaRenViewModel
import app.challenge.state.DayViewModel
import app.challenge.state.TodayTaskViewModel
import session.LiveSessionMonitor
import status.ConnectionStatusUpdater
import app.streak.SyveTiaWidgetConfig
import kotlinx.coroutines.Job
import app.welvevan.SyveTiaTask
import app.challenge.state.today
import app.ads2.InterstitialLoader
import app.ads2.RewardedLoader
import app.model.LantaRenTopUpOrderCache
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import java.util.UUID
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.launcher.ScopeContinuation
import app.donation.RoomDetailViewModel
import kotlin.coroutines.Continuation
import y8.u2ca_2 as KSuspendLambda
import kotlin.jvm.functions.Function2
import events.topUpRetentionEventBus
import i18n.I18n
import iap.IapLambda
import iap.ResultBuilder
import anchor.mute.LineUpViewModel
import analytics.BottomTabBar
import app.chat.session.FaqViewModel
import app.chat.session.LiveSessionViewModel
import app.chat.session.LiveInitLambda
import startup.LaunchLambda
import utils.UtilsKt
import kotlinx.coroutines.job

// Shared body of several small coroutine lambdas; [continuation] selects which one runs on [p0].
@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED")
class SuspendDispatchLambda(
    val p0: Any?,
    completion: Continuation<*>?,
    val continuation: Int
) : KSuspendLambda(
    2,
    completion as Continuation<Any?>?
), Function2<Any?, Any?, Any?> {

    /**
     * The incoming value is ignored; the copy keeps only p0 and the selector, so every created
     * coroutine repeats the same branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SuspendDispatchLambda(p0, completion, continuation)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // invokeSuspend is handed Unit, and no branch reads its argument, so p1
        // never reaches the branch logic.
        return (create(p1, p2 as Continuation<*>) as SuspendDispatchLambda).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST", "ACCIDENTAL_OVERRIDE")
    public override fun invokeSuspend(obj: Any?): Any? {
        return when (continuation) {
            0 -> {
                // A null record behaves like an empty order set, and the write below then stores
                // null userIds with an empty set.
                val pending = AppPreferences.lantaRenTopUpOrderCache
                val pendingSet = pending?.orders?.toMutableSet() ?: mutableSetOf()
                (p0 as Set<String>).forEach { orderId ->
                    pendingSet.removeIf {
                        it.orderId == orderId
                    }
                }
                // Writes back the surviving orders with the previous userIds. For example, orders
                // {A, B, C} and p0 = {B} leave {A, C}, and order ids not present are skipped.
                AppPreferences.lantaRenTopUpOrderCache = LantaRenTopUpOrderCache(
                    pending?.purchasedUserIds,
                    pendingSet
                )
                Unit
            }

            1 -> {
                val vm = p0 as FaqViewModel
                // Runs a request through the view model's runner, built from
                // topUpRetentionEventBus(2, 13, null) and a LiveInitLambda(vm, 0) callback.
                vm.requestRunner.execute(
                    topUpRetentionEventBus(2, 13, null),
                    LiveInitLambda(vm, 0)
                )
                Unit
            }

            2 -> {
                val vm = p0 as LiveSessionViewModel
                if (vm.showDanmaku) {
                    vm.loadDanmakuPreference()
                }
                // Resets the visible count whether or not the preference was reloaded.
                DanmakuStore.visibleDanmaku.value = 0L
                Unit
            }

            3 -> {
                val monitor = p0 as LiveSessionMonitor
                if (monitor.updateConnectionStatus) {
                    monitor.setupQualitySamplingForMetricsSync()
                }
                Unit
            }

            4 -> {
                (p0 as BottomTabBar).checkPassword()
                Unit
            }

            5 -> {
                val vm = p0 as BillingManager
                // Cancels the job before clearing the field so the running connection job is not
                // left unreferenced, then closes the billing client.
                vm.connectionJob?.cancel(null)
                vm.connectionJob = null
                vm.billingClient.endConnection()
                Unit
            }

            7 -> {
                val vm = p0 as RoomDetailViewModel
                // Same pattern as the branch above, with ScopeContinuation selector 20 on the
                // controller.
                vm.viewModelScope.launch(block = ScopeContinuation(vm, null, 20) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            6 -> {
                val vm = p0 as BalanceHistoryViewModel
                // Starts a separate coroutine in the view model's scope; this branch returns Unit
                // at once, without waiting for it.
                vm.viewModelScope.launch { StateFlowCollector(vm, 3)() }
                Unit
            }

            8 -> {
                (p0 as ConnectionStatusUpdater).updateConnectionStatus()
                Unit
            }

            9 -> {
                val vm = p0 as LineUpViewModel
                // Returns true only if the model is not released, no retention record is set and
                // retention is enabled. For example, an enabled, unreleased model with no active
                // pending job and two selected items yields true.
                if (!vm.isCleared && vm.topUpRetentionRecord().value == null && vm.canRetainTopUp().enabled) {
                    val pendingJob = vm.pendingJob
                    // An active pending job blocks the result, so a running job always yields
                    // false.
                    if (pendingJob != null && pendingJob.job.isActive) {
                        false
                    } else {
                        val selected = vm.selectedItems.toSet()
                        // A single selected item with remaining time above zero yields false.
                        // Remaining 0 or no entry for its id yields true.
                        if (selected.size == 1) {
                            val remaining = vm.remainingById[selected.single().id]
                            if (remaining != null && remaining > 0L) {
                                false
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                    }
                } else {
                    false
                }
            }

            10 -> {
                (p0 as BelveRixLauncher).runPermissionRequest("android.permission.RECORD_AUDIO")
                Unit
            }

            11 -> {
                (p0 as Job?)?.cancel()
                Unit
            }

            // Returns a fresh random identifier string on every run.
            12 -> UUID.randomUUID().toString()

            13 -> {
                val vm = p0 as AudienceViewModelBase
                // Picks the oldest hidden message sent by the current user, otherwise the oldest
                // hidden message overall, or null if none is hidden.
                val hidden = vm.giftMessageRepository.messages.filter { !it.used.value }
                val own = hidden.filter { it.userId == vm.currentUser().userId }
                own.minByOrNull { c -> c.sendTimestamp }
                    ?: hidden.minByOrNull { c -> c.sendTimestamp }
            }

            14 -> {
                val vm = p0 as AudienceViewModelBase
                // Takes the current user's first waiting gift message, otherwise the oldest one, and removes
                // every entry equal to it before returning it. An empty list returns null and
                // removes nothing.
                val shown = vm.giftMessageRepository.messages
                    .find { it.userId == vm.currentUser().userId }
                    ?: vm.giftMessageRepository.messages.minByOrNull { l -> l.sendTimestamp }
                shown?.let { item -> vm.giftMessageRepository.messages.removeIf { it == item } }
                shown
            }

            15 -> {
                val vm = p0 as LantaRenViewModel
                // While exiting, nothing changes and the branch returns Unit.
                if (!vm.isExiting.get()) {
                    val hasMicrophone = LantaRenViewModel.hasRecordAudioPermission(BaseViewModel.appContext())
                    if (hasMicrophone) {
                        vm.roomManager.engine.openLocalMicrophone(TUIRoomDefine.AudioQuality.DEFAULT, null)
                        val isAnchor = vm.isAnchor
                        // The recording service starts only if the app is in the foreground and
                        // permission is still granted on a second check.
                        if (GlobalState.isForeground) {
                            if (LantaRenViewModel.hasRecordAudioPermission(BaseViewModel.appContext())) {
                                val application = BaseViewModel.appContext()
                                val i = Intent(application, LantaRenRecordAudioService::class.java)
                                i.putExtra("isAnchor", isAnchor)
                                ContextCompat.startForegroundService(BaseViewModel.appContext(), i)
                            }
                        }
                    } else {
                        val micState = vm.barrageState
                        val value = micState.value
                        // Without permission, the mic flag is turned off only when it is on, so an
                        // already-off state is not reassigned.
                        if (value.microphoneOpened) {
                            micState.value = value.copy(microphoneOpened = false)
                        }
                    }
                }
                Unit
            }

            16 -> {
                (p0 as RoomEventDispatcher).observers.clear()
                Unit
            }

            17 -> {
                (p0 as DayViewModel).loadDate(TodayTaskViewModel.today())
                Unit
            }

            18 -> {
                SyveTiaTask.INSTANCE.requestLoad(p0 as SyveTiaDetailActivity, null)
                Unit
            }

            19 -> {
                // Rewrites the stored sort value as its I18n resource key; if nothing is stored,
                // nothing is written.
                val sort = UtilsKt.getCommunityCommentSort("COMMENT_SORT_RULE")
                if (sort != null) {
                    UtilsKt.saveCommunityCommentSort(I18n.resourceKey(sort))
                }
                Unit
            }

            20 -> {
                val data = AppPreferences.appWidgetRandomBibleVerseData
                val key = data?.date
                // Returns the cached verse only when its date matches the current random verse's date;
                // otherwise returns null.
                if (key == SyveTiaWidgetConfig.randomVerseId()) {
                    data?.randomBibleVerse
                } else {
                    null
                }
            }

            21 -> {
                val cached = (p0 as InterstitialLoader).loadedAd
                // Returns the cached ad only while it reports itself valid; otherwise returns
                // null, so callers must handle a missing ad.
                if (cached != null && cached.isFresh()) {
                    cached.value as InterstitialAd
                } else {
                    null
                }
            }

            22 -> {
                val cached = (p0 as RewardedLoader).loadedAd
                if (cached != null && cached.isFresh()) {
                    cached.value as RewardedAd
                } else {
                    null
                }
            }

            23 -> {
                val p = p0 as LaunchLambda
                // Finishes the key only after every pending entry is gone.
                if (p.pending.isEmpty()) {
                    p.owner.controller.finish(p.key)
                }
                Unit
            }

            24 -> {
                val holder = p0 as IapLambda
                // Builds the result, keeps it on the holder and also returns it.
                val result = ResultBuilder.build(holder.input, holder.options)
                holder.cachedResult = result
                result
            }

            // Selector 25 does nothing and returns Unit.
            25 -> Unit

            else -> throw IllegalArgumentException("No case for selector $continuation")

        }
    }
}
