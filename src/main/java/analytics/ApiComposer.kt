package analytics

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/** Tracks the live list's card events. */
object ApiComposer {
    /** Tracks [event] with [properties]; a failed event is dropped. */
    fun track(event: String, properties: Composer) {
        runCatching { SensorsDataAPI.sharedInstance().track(event, properties.toJson()) }
    }
}
