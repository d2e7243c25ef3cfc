/*
 * Decides whether an app-open ad can be shown from the manager's current state, waits for a loaded
 * ad, and hands it to AppWidgetAndMessagingTask on the main thread. run() reads manager.lazyState
 * once. Whenever it gives up, it logs the reason through AnalyticsEvents.trackOpenAdNotRequest.
 * Otherwise it reuses manager.secondaryJob or starts an AdUnitLoop, and on every path that does
 * not throw both manager jobs end cancelled and set to null.
 */
package app.ads2

import android.support.v4.media.session.u2bc
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AppWidgetAndMessagingTask
import app.analytics2.AnalyticsEvents
import app.model.AdStateEmpty
import app.model.AdStateIdle
import app.model.Enabled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class AppOpenAdLoader(
    private val manager: AdLoaderBase,
    private val timeoutMillis: Long,
    private val activity: AppCompatActivity,
    private val placement: String,
) {

    /**
     * Returns true only when a non-null result reached AppWidgetAndMessagingTask; every other
     * path, including a timed-out wait, returns false. A state that is none of the three handled
     * kinds throws NoWhenBranchMatchedException.
     */
    suspend fun run(): Boolean {
        var shown = false
        val myResult = manager.lazyState.value
        when (myResult) {
            AdStateEmpty -> {
                AnalyticsEvents.trackOpenAdNotRequest("premium")
            }

            AdStateIdle -> {
                AnalyticsEvents.trackOpenAdNotRequest("other")
            }

            is Enabled -> {
                val adConfig = myResult.adConfig
                if (adConfig.hasExceededTheRequestLimit) {
                    AnalyticsEvents.trackOpenAdNotRequest("request_limit")
                } else {
                    // A value of zero or less means no time is left for loading, so the request is
                    // logged as not made and nothing is shown.
                    val remainingDelay = AdLoaderBase.remainingDelay(adConfig, timeoutMillis)
                    if (remainingDelay <= 0) {
                        AnalyticsEvents.trackOpenAdNotRequest("other")
                    } else {
                        manager.showAfterDelay(activity, remainingDelay)
                        // With no secondary job a fresh AdUnitLoop runs on the main dispatcher;
                        // remainingDelay is called again for its allowedDuration instead of
                        // reusing the value above.
                        val deferredResult = when (val job = manager.secondaryJob) {
                            null -> withContext(
                                Dispatchers.Main.immediate,
                                { AdUnitLoop(
                                    adUnitIds = adConfig.adIds,
                                    manager = manager,
                                    activity = activity,
                                    startTime = timeoutMillis,
                                    allowedDuration = AdLoaderBase.remainingDelay(adConfig, timeoutMillis),
                                    requestTimeout = adConfig.maximumWaitTimeMillis,
                                ).run() }
                            )

                            else -> when {
                                // A finished job is awaited at once; an unfinished one gets at
                                // most the remaining delay, after which withTimeoutOrNull yields
                                // null and showing is skipped.
                                job.isCompleted -> job.await()
                                else -> withTimeoutOrNull(AdLoaderBase.remainingDelay(adConfig, timeoutMillis)) {
                                    job.await()
                                }
                            }
                        }
                        if (deferredResult != null) {
                            u2bc.ʻˉ()

                            when {
                                // If isAdEnabled() is true by this point, the loaded result is not
                                // shown and the premium reason is logged.
                                manager.isAdEnabled() -> {
                                    AnalyticsEvents.trackOpenAdNotRequest("premium")
                                }

                                else -> {
                                    withContext(
                                        Dispatchers.Main.immediate,
                                        AppWidgetAndMessagingTask(
                                            manager,
                                            activity,
                                            deferredResult,
                                            placement
                                        )
                                    )
                                    shown = true
                                }
                            }
                        }
                    }
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Both loading jobs are released whatever the outcome.
        manager.primaryJob?.cancel(null).also {
            // also runs on the null from the safe call as well, so the field is cleared even when
            // no job was set.
            manager.primaryJob = null
        }
        manager.secondaryJob?.cancel(null).also {
            manager.secondaryJob = null
        }
        return shown
    }
}
