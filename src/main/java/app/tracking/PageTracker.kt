package app.tracking

import android.app.Activity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * Reports the pages shown: [onPageShown] when a page resumes, and [preload], run while it stays shown
 * (its stop cancels it), once it has stayed [STAY_MILLIS].
 */
object PageTracker {
    const val STAY_MILLIS = 3_000L

    @Volatile
    private var shown: JSONObject? = null

    fun onPageShown(activity: Activity, channel: TrackChannel, page: TrackPage) {
        val properties = JSONObject().put("channel", channel.name).put("page", page.name)
            .put("activity", activity.javaClass.simpleName)
        shown = properties
        // Tracking errors are swallowed so that analytics can never break the page.
        try {
            SensorsDataAPI.sharedInstance().track("page_show", properties)
        } catch (e: Throwable) {
        }
    }

    suspend fun preload() {
        val properties = shown ?: return
        delay(STAY_MILLIS)
        try {
            SensorsDataAPI.sharedInstance().track("page_stay", properties)
        } catch (e: Throwable) {
        }
    }
}
