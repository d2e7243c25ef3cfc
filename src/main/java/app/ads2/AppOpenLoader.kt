/*
 * Runs one of three bodies chosen by caseId. Cases 0 and 2 show the consent form through
 * manager.lock. Case 1 loads an app-open ad through AdUnitLoop, but only when the lazy state is
 * Enabled and the config is still under its request limit. Any other value looks at
 * manager.secondaryJob and, when that job has finished without an ad or never existed, starts
 * cases 1 and 2 as new async jobs in AppCoroutineScope.
 */
package app.ads2

import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import app.ads2.AdLoaderBase as AppOpenAdManager
import app.launch.AppCoroutineScope.INSTANCE as AppCoroutineScope
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.model.AdStateEmpty
import app.model.AdStateIdle
import app.model.Enabled

internal class AppOpenLoader(
    private val manager: AppOpenAdManager,
    private val activity: AppCompatActivity,
    private val caseId: Int,
) {
    // The case id picks which of the loader's coroutine bodies runs.
    suspend fun run(): Any? {
        return when (caseId) {
            0, 2 -> manager.lock.showConsentForm(activity)
            1 -> {
                // Idle and Empty states have no config to load from, so they give null at once.
                when (val state = manager.lazyState.value) {
                    AdStateIdle, AdStateEmpty -> return null

                    is Enabled -> {
                        val config = state.adConfig

                        if (config.hasExceededTheRequestLimit) return null

                        // With allowedDuration at Long.MAX_VALUE, the expiry check in AdUnitLoop
                        // stays false, so only the last unit or canShowAd ends the loop, with
                        // maximumNumberOfRequests passed as its argument.
                        val startTime = SystemClock.elapsedRealtime()

                        withContext(Dispatchers.Main.immediate) {
                            AdUnitLoop(
                                adUnitIds = config.adIds,
                                manager = manager,
                                activity = activity,
                                startTime = startTime,
                                allowedDuration = Long.MAX_VALUE,
                                requestTimeout = config.maximumNumberOfRequests,
                            ).run()
                        }
                    }

                    else -> null
                }
            }

            else -> {
                val job = manager.secondaryJob

                // A load is still running; leave it alone.
                if (job != null && !job.isCompleted) return Unit

                // At this point the job is either null or completed, so await returns at once. A
                // null job also yields a null cachedAd.
                val cachedAd = job?.await() as AppOpenAd?

                if (cachedAd == null) {
                    // secondaryJob is replaced before primaryJob is started. A later call will see
                    // this new job still running and return early.
                    manager.secondaryJob = AppCoroutineScope.async {
                        AppOpenLoader(
                            manager = manager,
                            activity = activity,
                            caseId = 1,
                        ).run()
                    }
                    manager.primaryJob = AppCoroutineScope.async {
                        AppOpenLoader(
                            manager = manager,
                            activity = activity,
                            caseId = 2,
                        ).run()
                    }
                }

                // Unit is returned whether or not new jobs were started.
                Unit
            }
        }
    }
}
