/*
 * Requests interstitial ads for each of the process's ad ids in order and returns the first loaded
 * one as a TimedValue. Failure error codes are gathered as it goes, and one success or failure
 * report is sent before returning.
 */
package app.welvevan

import android.app.Activity
import android.os.SystemClock
import app.ads2.FailedResult
import app.ads2.BaseAdTracker as InterstitialAdLoader
import app.ads2.InterstitialAdRequest
import app.ads2.SuccessResult
import app.ads2.TimedValue
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMediationAd(activity: Activity): TimedValue<*>? {
    with(ProcessInterstitialTask.instance) {
        val processState = getProcessState()
        // With no state or the limit reached, it returns before any request, counter change or
        // report.
        if (processState == null || processState.hasExceededTheRequestLimit) {
            return null
        }

        // Taken once, so both reports give the seconds spent over every attempt.
        val startTime = SystemClock.elapsedRealtime()

        val adIds = processState.adIds
        // Holds the error code of each failed attempt in order; a success report also carries the
        // codes of earlier failures.
        val nr = ArrayList<Int>()
        for (index in adIds.indices) {
            val id2 = adIds[index]
            // Counted before each request, whether it then loads or fails.
            incrementAdCounter()
            val res = withContext(Dispatchers.Main) {
                InterstitialAdRequest(
                    this@with,
                    activity,
                    id2
                ).invoke()
            }
            when (res) {
                is SuccessResult -> {
                    with(res.adPack) {
                        val name = (value as InterstitialAd).responseInfo.mediationAdapterClassName
                        reportAdRequestLoaded(
                            id2,
                            name,
                            true,
                            InterstitialAdLoader.secondsSince(startTime),
                            false,
                            nr,
                            null
                        )
                        // Returns the loaded pack, so the ids after this one are never requested.
                        return this
                    }
                }

                is FailedResult -> {
                    nr.add(res.errorCode)
                    // The loop stops after the last id or once canShowAd is true for the limit.
                    // For ids [a, b, c] with canShowAd false, three failures report three codes.
                    if (index == adIds.size - 1 || canShowAd(processState.maximumNumberOfRequests)) {
                        reportAdRequestFailed(
                            InterstitialAdLoader.secondsSince(startTime),
                            null,
                            nr,
                            true,
                            false
                        )
                        return null
                    }
                }

                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
        // Reached only when adIds is empty, with no report sent.
        return null
    }
}
