/*
 * Lifecycle observer that reports a screen view to the Sensors Data analytics SDK each time its
 * owner resumes. All four caseIndex branches do the same work: when the stored context is an
 * Activity, that Activity is passed to trackViewScreen. Any other context makes the safe cast
 * yield null, so nothing is reported.
 */
package app.dispatch4

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

class ScreenTrackObserver(
    val context: Context,
    val caseIndex: Int
) : DefaultLifecycleObserver {
    // Tracking failures are ignored
    override fun onResume(
        owner: LifecycleOwner
    ) {
        when (caseIndex) {
            // The branches differ only in caseIndex, so any integer, including ones outside 0 to
            // 2, ends up tracking in the same way.
            0 -> {
                (context as? Activity)?.let {
                    try {
                        // Catching Throwable rather than Exception keeps Errors as well from
                        // escaping the lifecycle callback.
                        SensorsDataAPI.sharedInstance().trackViewScreen(it)
                    } catch (ignored: Throwable) {
                    }
                }
            }
            1 -> {
                (context as? Activity)?.let {
                    try {
                        SensorsDataAPI.sharedInstance().trackViewScreen(it)
                    } catch (ignored: Throwable) {
                    }
                }
            }
            2 -> {
                (context as? Activity)?.let {
                    try {
                        SensorsDataAPI.sharedInstance().trackViewScreen(it)
                    } catch (ignored: Throwable) {
                    }
                }
            }
            else -> {
                (context as? Activity)?.let {
                    try {
                        SensorsDataAPI.sharedInstance().trackViewScreen(it)
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }
    }
}
