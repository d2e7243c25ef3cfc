/*
 * Turns one AppOpenAd.load call into a suspending call. The coroutine waits until
 * AppOpenLoadCallback resumes it with the ad or with null. Failure codes go into the list that the
 * caller passes as adUnitIds.
 */
package app.ads2

import android.app.Activity
import app.ads2.AdLoaderBase as AppOpenAdManager
import app.ads2.BaseAdTracker.Companion as AdUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AppOpenAdRequest(
    private val manager: AppOpenAdManager,
    private val activity: Activity,
    private val adUnitId: String,
    private val adUnitIds: MutableList<Int?>,
) {
    suspend fun request(): AppOpenAd? = suspendCancellableCoroutine<AppOpenAd?> { continuation ->
        val adRequest = AdRequest.Builder().build()
        // The load uses the activity returned by AdUtils.appActivity, which shadows the
        // constructor parameter inside this block.
        val activity = AdUtils.appActivity(activity)

        AppOpenAd.load(
            activity,
            adUnitId,
            adRequest,
            AppOpenLoadCallback(
                continuation = continuation,
                errorCodes = adUnitIds,
            ),
        )
    }
}
