package ads

import android.app.Activity
import kotlin.coroutines.Continuation

/**
 * A rewarded ad shown over [Activity] before a step goes on (the blessing's amen); [callback] runs
 * while the ad shows, and the call returns once the ad is closed (compiled form: the caller's
 * continuation last, COROUTINE_SUSPENDED while the ad is up). The blessing page offers none.
 */
interface RewardedAdController {
    fun show(activity: Activity, force: Boolean, callback: Any?, completion: Continuation<Any?>): Any?
}
