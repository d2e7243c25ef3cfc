/*
 * Shows a waiting interstitial ad when an activity resumes, or tracks live activities, depending
 * on kind. Kind 0 reads ProcessInterstitialTask.currentTask on each resume and clears it once
 * every check passes, so a loaded ad is shown at most once. Any other kind adds each created
 * activity to ActivityRegistry.activities and removes each destroyed one.
 */
package app.welvevan

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.launch.ActivityTracker as ActivityRegistry
import app.billing3.ActivityTypeChecks
import app.widget.WidgetFlags
import com.facebook.appevents.u2c8_2
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.launch
import java.lang.ref.SoftReference

/**
 * 0 picks the ad-showing path; any other value picks the registry path, and the callbacks not
 * listed here do nothing for either.
 */
class ActivityTracker(val kind: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            0 -> {
                with(ProcessInterstitialTask.instance) {
                    // The gate that follows also needs no task already initialized,
                    // WidgetFlags.flag unset, no login activity and ads not enabled. For example,
                    // a startTimeMs of 10000 and an elapsedRealtime of 95000 gives 85000, below
                    // 90000, so nothing happens.
                    val task = ProcessInterstitialTask.currentTask
                    // Requires at least 90 s since startTimeMs and an activity from this app's package.
                    if (task != null && !ProcessInterstitialTask.initialized && !WidgetFlags.flag.get() && SystemClock.elapsedRealtime() - ProcessInterstitialTask.startTimeMs >= 90000L && !(activity is ActivityTypeChecks && (activity as ActivityTypeChecks).isLoginActivityAlt()) && activity.javaClass.name.startsWith(u2c8_2.ʼ.packageName, false) && !isAdEnabled()) {
                        // A stale task is dropped without being shown. Both branches clear
                        // currentTask, so a later resume does not reconsider it.
                        if (task.isFresh()) {
                            ProcessInterstitialTask.currentTask = null
                            // An activity that is not a LifecycleOwner loses the task with no ad
                            // shown; the launched show is cancelled if the activity's lifecycle
                            // ends first.
                            if (activity is LifecycleOwner) {
                                activity.lifecycleScope.launch {
                                    (task.value as InterstitialAd).show(activity)
                                }
                            }
                        } else {
                            ProcessInterstitialTask.currentTask = null
                        }
                    }
                }
            }

        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0 -> {

            }

            else -> {
                with(ActivityRegistry) {
                    remove(activity)
                    // remove(null) follows the removal here, just as it follows the add in
                    // onActivityCreated.
                    remove(null)

                }
            }

        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, save: Bundle?) {
        when (kind) {
            0 -> {
            }

            else -> {
                with(ActivityRegistry) {
                    // A SoftReference lets the collector free a finished activity even while it is
                    // still in the list.
                    activities.add(SoftReference(activity))
                    remove(null)
                }
            }

        }
    }
}
