package app.ads2

import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import app.welvevan.ConsentFormHelper
import app.welvevan.ConsentFormLoader
import app.balance.NotificationBuilder
import app.syvetia.detail.SwitchedSupplier
import app.model.AdConfig
import app.model.BaseOffer
import app.util.UiHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

abstract class AdLoaderBase(d: AdDependencies) : BaseAdTracker(d) {
    abstract val adConfig: BaseOffer

    val lock = ConsentFormHelper()
    var secondarySwitchedJob: Job? = null
    var primarySwitchedJob: Job? = null
    // The loads of the app-open ad that AppOpenLoader starts and its show flow awaits.
    var secondaryJob: Deferred<Any?>? = null
    var primaryJob: Deferred<Any?>? = null
    val lazyState = UiHelpers.createLazy(SwitchedSupplier(this, 3))

    suspend fun showAfterDelay(activity: AppCompatActivity, delayMs: Long) {
        val shown = withTimeoutOrNull(delayMs, NotificationBuilder(this, activity, null, 26))

        // shown is null when the timeout expires, so the follow-up runs only when the block
        // returned true and ads are disabled.
        if (shown == true && !isAdEnabled()) {
            withContext(Dispatchers.Main.immediate, ConsentFormLoader(activity, null))
        }
    }

    companion object {
        /**
         * startTimeMs must come from SystemClock.elapsedRealtime. Example: a 5000 ms maximum wait
         * started 3000 ms ago gives 2000; started 7000 ms ago gives 0, never negative.
         */
        fun remainingDelay(config: AdConfig, startTimeMs: Long): Long {
            var remaining = config.maximumWaitTimeMillis - (SystemClock.elapsedRealtime() - startTimeMs)
            if (remaining < 0L) {
                remaining = 0L
            }
            return remaining
        }
    }
}
