package ads

import android.app.Activity
import kotlin.coroutines.Continuation

/**
 * An interstitial ad shown over [Activity] (the home page's, BlessingCoroutine2's default case);
 * [callback] runs while the ad shows, and the call returns once the ad is closed (compiled form:
 * the caller's continuation last, COROUTINE_SUSPENDED while the ad is up).
 */
interface InterstitialAdController {
    fun show(activity: Activity, callback: Any?, completion: Continuation<Any?>): Any?
}
