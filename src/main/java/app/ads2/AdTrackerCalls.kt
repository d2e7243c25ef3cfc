package app.ads2

import app.analytics2.AdEventTracker
import app.analytics2.AdRequestEvent
import app.analytics2.AnalyticsEvents
import app.model.UserAdTimesRecord
import com.google.android.gms.ads.ResponseInfo

// The ad trackers' calls under the names and argument names their callers use, each forwarding to
// the member or library call that does the work.

fun UserAdTimesRecord.copy(
    totalAdImpression: Int = this.totalAdImpression,
    totalAdClick: Int = this.totalAdClick,
) = UserAdTimesRecord(totalAdImpression, totalAdClick)

/**
 * Sends one AdRequest event to Sensors, filled by the first commit's AdEventTracker: the event's
 * sixth and ninth fields go out as is_timeout and fill_duration, the error codes as strings.
 */
fun AnalyticsEvents.sendAnalyticsEvent(eventName: String, event: AdRequestEvent) =
    trackEvent(
        eventName,
        AdEventTracker(
            event.adType, event.adPlace, event.source, event.isCache, event.isSuccess, event.monitorImpression,
            event.success_ad_id, event.success_ad_platform, event.requestCount, event.errorCodeList.map { it.toString() },
        ),
    )

fun BaseAdTracker.reportAdRequestLoaded(
    adId: String,
    adNetworkName: String?,
    isFallback: Boolean,
    responseTime: Int,
    isTimeout: Boolean,
    errorCodes: List<Int?>,
    errorCode: Int?,
) = reportAdRequestLoaded(adId, adNetworkName, isFallback, responseTime, isTimeout, errorCodes.filterNotNull(), null)

fun BaseAdTracker.reportAdRequestFailed(
    responseTime: Int,
    errorCode: Int?,
    errorCodes: List<Int?>,
    isTimeout: Boolean,
    isOnFallbackURL: Boolean,
) = reportAdRequestFailed(responseTime, null, errorCodes.filterNotNull(), isTimeout, isOnFallbackURL)

/** True while a full-screen ad (the ads SDK's AdActivity) is the top activity. */
fun BaseAdTracker.isAdShowing() =
    app.launch.ActivityTracker.topActivity?.javaClass?.name == "com.google.android.gms.ads.AdActivity"

/** The mediation adapter of a response stored in AdResponseBase's untyped field. */
val Any?.mediationAdapterClassName: String? get() = (this as? ResponseInfo)?.mediationAdapterClassName
