/*
 * Runs one of two suspend bodies of the daily-verse detail screen chosen by caseId. Case 0
 * collects the view model's UI events. Any other case closes the screen, first running the ad
 * close flow unless the verse is missing or completed or the placement is disabled.
 */
package app.syvetia.detail

import adconfig.NavigationStateHolder
import app.ads2.AdPlacement
import amen.blessed.app.prayer.internal.blessing.main.logic.AdLoadConfig
import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity
import collectors.ActivityEventCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies of the daily-verse detail screen; [caseId] picks the body.
 * Case 0 collects the view model's events, any other case runs the interstitial
 * ad flow before closing the screen.
 */
class SyveTiaCloseAction(private val activity: SyveTiaDetailActivity, private val caseId: Int) {

    suspend fun run(coroutineScope: CoroutineScope) {
        when (caseId) {
            0 -> {
                activity.getViewModel().uiEvents.collect(ActivityEventCollector(activity, 5))
            }
            else -> {
                val verseDetail = activity.getViewModel().verseDetail

                // A missing or completed verse skips the ad and closes at once.
                if (verseDetail == null || verseDetail.isCompleted()) {
                    activity.finish()
                    return
                }
                val loader = activity.adManager
                if (!NavigationStateHolder.isEnabled(AdPlacement.SyveTia)) {
                    activity.finish()
                    return
                }
                try {
                    // Jobs are cancelled before the ad flow starts.
                    activity.getViewModel().cancelJobs()
                    val adLoadConfig = AdLoadConfig(1, 5, null)
                    loader.resolveAdCloseFlow(activity, false, adLoadConfig)
                } catch (th: Throwable) {
                    // On failure the close flow is still marked finished and the screen closed
                    // before the error is rethrown, matching the success path below.
                    activity.getViewModel().onCloseFlowFinished()
                    activity.finish()
                    throw th
                }
                activity.getViewModel().onCloseFlowFinished()
                activity.finish()
            }
        }
    }
}
