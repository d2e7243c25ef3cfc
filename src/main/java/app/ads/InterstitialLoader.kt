/*
 * Provides standalone suspend helpers that report outcomes through a flag, a toast, a pair of
 * order sets or a Boolean. The settings helper fetches stored entries and creates each
 * conversation type the fetch lacks. The order helper splits orders by whether the task runner
 * throws. The interstitial helper checks ad-free status, config and the minimum interval, then
 * takes a ready ad, starts a load, or waits for a running load. It shows the ad on the main thread
 * and records the show time on success.
 */
package app.ads

import amen.blessed.app.R
import android.app.Activity
import android.os.SystemClock
import app.admin.viewstate.AdminAction
import app.admin.viewstate.AlertAdminViewModel
import app.ads2.AdPlacement
import app.ads2.InterstitialLoader
import app.model.AdConfig
import app.model.LantaRenTopUpOrder
import chat.ConversationType
import app.results.ActionBox
import app.tasks.TaskRunner
import app.util.ScopedTaskRunner
import app.api.BaseViewModel.Companion.showToastRes
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// Creates every default entry that the fetched list lacks; any failed call clears the flag
suspend fun markFilteredItems(
    owner: MessagesViewModel,
    showFlag: Ref.BooleanRef,
) {
    val box = owner.settingsRepository.dataSource.fetch()
    if (box.exceptionOrNull() != null) {
        showFlag.element = false
    }
    // If the fetch failed, getOrElse returns here, so nothing is created.
    val validSet = box.getOrElse { return }
    for (item in ConversationType.all) {
        // Matching uses reference identity, so only the very same instance counts as present.
        val matched = validSet.firstOrNull { it === item }
        if (matched == null) {
            val created = owner.settingsRepository.dataSource.create(item)
            // A failed create clears the flag but the loop keeps going, and nothing here sets the
            // flag back to true.
            if (created.exceptionOrNull() != null) {
                showFlag.element = false
            }
        }
    }
}

// Runs each order through the runner and splits them into succeeded and failed sets
suspend fun CoroutineScope.collectSelectedSets(chosen: Set<LantaRenTopUpOrder>?): ActionBox {
    val runner: TaskRunner = ScopedTaskRunner(this)
    val acceptable = LinkedHashSet<LantaRenTopUpOrder>()
    val invalid = LinkedHashSet<LantaRenTopUpOrder>()
    // A null selection yields two empty sets rather than an error.
    if (chosen == null) return ActionBox(acceptable, invalid)
    for (item in chosen) {
        try {
            runner.execute {
                item.orderId
            }
            acceptable.add(item)
        } catch (ex: Throwable) {
            invalid.add(item)
        }
    }
    return ActionBox(acceptable, invalid)
}

// Applies the action to every id on the main thread; the toast shows only if all of them succeeded
suspend fun processSettingsList(
    viewModel: AlertAdminViewModel,
    ids: ArrayList<String>,
    action: AdminAction,
) {
    // As a set it holds at most true and false, so only whether any false occurred matters.
    val results = LinkedHashSet<Boolean>()
    for (id in ids) {
        val targetId = viewModel.roomId
        val type = action.type
        val done = withContext(Dispatchers.Main.immediate) {
            viewModel.applyAction(targetId, id, type)
        }
        results.add(done)
    }
    // An empty id list leaves the set empty, all returns true, and the toast still shows.
    if (results.all { it }) {
        showToastRes(R.string.action_is_taken)
    }
}

// Shows an interstitial if one is ready or can be loaded; returns whether it was shown
suspend fun runWelveVan(
    interstitialLoader: InterstitialLoader,
    placement: AdPlacement,
    view: Activity,
    promotionPos: String,
    onComplete: suspend () -> Unit,
): Boolean {
    if (interstitialLoader.isAdFree()) return false

    val config: AdConfig = interstitialLoader.getAdConfig() ?: return false
    val tooSoon =
        SystemClock.elapsedRealtime() - interstitialLoader.lastShownTimeMs < config.minimumTriggerIntervalTimeMillis
    if (placement.respectInterval && tooSoon) return false

    val ad: InterstitialAd?
    val fromCache: Boolean
    val cached = interstitialLoader.findReadyAd()
    if (cached != null) {
        ad = cached
        fromCache = true
    } else {
        val job = interstitialLoader.loadJob
        // With no load running, a fresh load starts and its value is cast to InterstitialAd.
        if (job == null || job.isCompleted) {
            ad = interstitialLoader.loadInterstitialAd(view, config, promotionPos, false)?.value as InterstitialAd?
            fromCache = false
        } else {
            // A load is already running: wait for it up to the configured timeout
            withTimeoutOrNull(config.maximumWaitTimeMillis) {
                job.join()
            }
            // After the wait or the timeout, readiness is checked again; no ad means false.
            ad = interstitialLoader.findReadyAd()
            fromCache = true
        }
    }
    if (ad == null) return false

    android.support.v4.media.session.u2bc.ʻˉ()
    interstitialLoader.loadedAd = null
    // onComplete runs before the ad is shown, whether or not the show succeeds.
    onComplete()

    val shown = withContext(Dispatchers.Main.immediate) {
        interstitialLoader.showAd(ad, view, fromCache, placement.name, promotionPos)
    }
    if (shown) {
        // The time is recorded only after a successful show, so a failed show leaves the interval
        // unchanged.
        interstitialLoader.lastShownTimeMs = SystemClock.elapsedRealtime()
        return true
    }
    return false
}
