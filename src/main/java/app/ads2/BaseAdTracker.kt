/*
 * Decides whether and how ads may load for one ad type, and records what happens to them. Load
 * settings are built from the remote configuration in AppPreferences: app-start ads go through
 * getAdLoadResult and getState, other ads through getAdConfig. Both attach canShowAd's check of
 * today's per-type request counters, which incrementAdCounter keeps in the same preferences
 * record. The reporting methods send request, show and click events to analytics and keep lifetime
 * impression and click totals in AppPreferences.userAdTimesRecord. The companion object holds
 * helpers for elapsed time and for picking the activity to show an ad on.
 */
package app.ads2

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import app.ads2.AdPlacement
import app.ads2.AdPlacement as AdType
import app.ads2.AdState as AdSelection
import app.adstore.AdConfigStore
import app.adstore.AdStateStore
import app.analytics2.AdRequestEvent
import app.analytics2.AnalyticsEvents
import app.analytics2.IapProductCache
import app.di.DependencyResolver
import firebase.FirebaseTracker
import app.json.putJsonBoolean
import app.json.putJsonDouble
import app.json.putJsonList
import app.json.putJsonString
import app.launch.ActivityTracker
import app.launch.AppPreferences
import app.model.AdConfig
import app.model.AdRequestEventRecord
import app.model.BillingAdPagerJumpRecord
import app.model.UserAdTimesRecord
import app.purchase.PurchaseLogger
import app.purchase.TikTokEventTracker
import app.time.TimeRangeFormatter
import com.facebook.appevents.u2c8_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tiktok.appevents.base.EventName
import org.json.JSONObject

/**
 * Each subclass fixes one AdType at construction; it chooses which daily counter canShowAd reads
 * and incrementAdCounter bumps, and the type name used in every reported event.
 */
abstract class BaseAdTracker(
    val adType: AdType,
) {

    /**
     * Both stores are resolved once, when the tracker is constructed, and are then shared by all
     * its methods.
     */
    val adStateStore: AdStateStore = DependencyResolver(AdStateStore::class.java).resolve()
    val adConfigStore: AdConfigStore = DependencyResolver(AdConfigStore::class.java).resolve()

    fun isAdEnabled() = adStateStore.state().isEnabled

    /**
     * The checks run in a fixed order. An enabled ad state returns AlignmentSpec.EMPTY before any
     * configuration is read. Missing ads configuration gives AdsUnavailable. A first start whose
     * firstAdsType is neither 1 nor 2 also returns AdsUnavailable early.
     */
    fun getAdLoadResult(
        appStartPoint: TextUnits,
    ): AdSelection {
        if (isAdEnabled()) {
            return AlignmentSpec.EMPTY
        }
        val config = AppPreferences.configuration?.ads
        if (config == null) {
            return AdsUnavailable
        }

        // The master openAds switch must be on as well as the flag for this kind of start. With
        // openAds off, no per-start flag is looked at.
        val openFlagEnabled: Boolean =
            if (config.openAds) {
                when (appStartPoint) {
                    TextUnits.APP_COLD_START -> config.openColdAds
                    TextUnits.APP_FIRST_START -> config.openFirstAds
                    TextUnits.APP_HOT_START -> config.openHotAds
                }
            } else {
                false
            }
        // Only the first start picks its list from firstAdsType: 1 uses the open-ad list and 2 the
        // interstitial list. Entries are trimmed, and null or blank ones are dropped, so a list
        // holding only blanks ends up empty.
        val candidateAdUnitIds: List<String>? = when (appStartPoint) {
            TextUnits.APP_COLD_START -> config.coldAdsList
            TextUnits.APP_FIRST_START -> when (config.firstAdsType) {
                1 -> config.firstOpenAdsList
                2 -> config.firstInsertAdsList
                else -> null
            }

            TextUnits.APP_HOT_START -> config.hotAdsList
        }?.mapNotNull {
            it?.trim()?.takeIf { v -> v.isNotBlank() }
        }


        // Hot starts and first-start interstitials (type 2) set waitForTooLong; cold starts and
        // first-start open ads (type 1) do not.
        val waitForTooLong = when (appStartPoint) {
            TextUnits.APP_COLD_START -> {
                false
            }

            TextUnits.APP_FIRST_START -> {
                when (config.firstAdsType) {
                    1 -> false
                    2 -> true
                    else -> {
                        return AdsUnavailable
                    }
                }
            }

            TextUnits.APP_HOT_START -> {
                true
            }
        }
        // The configured wait is in seconds. For example, openAdsWaitTime 3 gives 3000 ms.
        val waitTime = (config.openAdsWaitTime * 1000L)
        val openAdsRequestMax = config.openAdsRequestMax
        // Every condition must hold, or the result is AdsUnavailable: a zero or negative wait, a
        // request max of zero, or an empty id list each rule the ad out. App-start ads never get a
        // minimum trigger interval.
        if (openFlagEnabled && !candidateAdUnitIds.isNullOrEmpty() && waitTime > 0L && openAdsRequestMax > 0L) {
            return Enabled(
                adConfig = AdConfig(
                    adIds = candidateAdUnitIds,
                    maximumWaitTimeMillis = waitTime,
                    maximumNumberOfRequests = openAdsRequestMax,
                    hasExceededTheRequestLimit = canShowAd(openAdsRequestMax),
                    minimumTriggerIntervalTimeMillis = 0L,
                ),
                waitForTooLong = waitForTooLong,
            )
        }
        return AdsUnavailable
    }

    /** The state of [placement]'s start: the first start's placements, the hot start's interstitial, else the cold start. */
    fun getState(placement: AdPlacement): AdSelection = getAdLoadResult(
        when (placement) {
            AdPlacement.APP_OPEN_FIRST_STARTUP, AdPlacement.APP_OPEN_FIRST_STARTUP_INTERSTITIAL -> TextUnits.APP_FIRST_START
            AdPlacement.PROCESS_INTERSTITIAL -> TextUnits.APP_HOT_START
            else -> TextUnits.APP_COLD_START
        },
    )

    /**
     * The first adsAppList entry whose type matches is used, so later duplicates of a type are
     * ignored. A missing entry, openAds off, an empty id list, or a non-positive wait or request
     * max each give null.
     */
    fun getAdConfig(
        type: Int,
    ): AdConfig? {
        val innerAdsConfig = AppPreferences.configuration?.adsAppList?.firstOrNull {
            it.type == type
        } ?: return null
        if (!innerAdsConfig.openAds) {
            return null
        }
        val candidateAdUnitIds = innerAdsConfig.adsList?.mapNotNull {
            it?.trim()?.takeIf { v -> v.isNotBlank() }
        }
        val waitTime = (innerAdsConfig.openAdsWaitTime * 1000L)
        val openAdsRequestMax = innerAdsConfig.openAdsRequestMax
        // Seconds are turned into milliseconds, and a negative configured interval is clamped to
        // 0. For example, -5 becomes 0 and 2 becomes 2000.
        var minimumTriggerInterval = (innerAdsConfig.minimumTriggerInterval * 1000L)
        if (minimumTriggerInterval < 0) {
            minimumTriggerInterval = 0
        }
        if (!candidateAdUnitIds.isNullOrEmpty() && waitTime > 0L && openAdsRequestMax > 0L) {
            return AdConfig(
                adIds = candidateAdUnitIds,
                maximumWaitTimeMillis = waitTime,
                maximumNumberOfRequests = openAdsRequestMax,
                hasExceededTheRequestLimit = canShowAd(openAdsRequestMax),
                minimumTriggerIntervalTimeMillis = minimumTriggerInterval,
            )
        }
        return null
    }

    // True once today's count for this ad type has reached the given limit.
    fun canShowAd(limit: Long): Boolean {
        val adEventRecord = AppPreferences.adRequestEventRecord
        val todayDate = TimeRangeFormatter.today()
        // A missing record, or one stamped with another day, means nothing has been counted today,
        // so the limit counts as not reached.
        if (adEventRecord == null || adEventRecord.date != todayDate) {
            return false
        }
        return when (adType) {
            // The four app-start placements share one daily budget: their counters are summed. For
            // example, 2 app-open plus 1 hot-start interstitial against a limit of 3 gives true.
            AdType.APP_OPEN, AdType.APP_OPEN_FIRST_STARTUP, AdType.APP_OPEN_FIRST_STARTUP_INTERSTITIAL, AdType.PROCESS_INTERSTITIAL -> {
                (adEventRecord.appOpen + adEventRecord.appOpenFirstStartup + adEventRecord.appOpenFirstStartupInterstitial + adEventRecord.processInterstitial) >= limit
            }

            AdType.DAILY_VERSE -> {
                adEventRecord.syveTia >= limit
            }

            AdType.DAILY_VERSE_MEDIA -> {
                adEventRecord.syveTiaMedia >= limit
            }

            AdType.DAILY_BLESSING -> {
                adEventRecord.dailyBlessing >= limit
            }

            AdType.BIBLE_READER -> {
                adEventRecord.bibleReader >= limit
            }

            AdType.QUIZ_CHALLENGE_PROMPTER -> {
                adEventRecord.quizChallengePrompter >= limit
            }

            AdType.QUIZ_CHALLENGE_RETRY -> {
                adEventRecord.quizChallengeRetry >= limit
            }

            AdType.QUIZ_CHALLENGE_UNLOCK_PIECES -> {
                adEventRecord.quizChallengeUnlockPieces >= limit
            }
        }
    }

    /**
     * Counts ad closes only when the ad state is not enabled, a billing ad product config exists
     * with autoPopStatus 1, and its adsCloseCount limit is positive. Otherwise it returns with
     * nothing written.
     */
    fun updateCloseCount() {
        val adsStatus = DependencyResolver(AdStateStore::class.java).resolve().state().isEnabled
        if (adsStatus) {
            return
        }
        val buyStatus = AppPreferences.billingAdProductConfig ?: return

        if (buyStatus.autoPopStatus != 1) {
            return
        }
        val limitCount = buyStatus.adsCloseCount
        if (limitCount <= 0) {
            return
        }
        // The current record comes from adConfigStore, but the updated copy is written to
        // AppPreferences.billingAdPagerJumpRecord. When there is no record yet, a new one starts
        // with a close count of 1.
        var adEventRecord = adConfigStore.current()
        if (adEventRecord != null) {
            adEventRecord = adEventRecord.copy(
                adsCloseCount = adEventRecord.adsCloseCount + 1,
            )
        } else {
            adEventRecord = BillingAdPagerJumpRecord(1L, 0L, "")
        }
        AppPreferences.billingAdPagerJumpRecord = adEventRecord
        // After the count changes, the close-count configuration parameter is uploaded by name.
        IapProductCache.uploadSubscriptionsByParamNames(
            listOf(
                "CONFIGURATION_V2_ADS_CLOSE_COUNT_Android",
            ),
        )
    }

    /**
     * Counts one request of this tracker's ad type for today; canShowAd reads these counts back.
     */
    fun incrementAdCounter() {
        var adEventRecord = AppPreferences.adRequestEventRecord
        val todayDate = TimeRangeFormatter.today()
        // The first call on a new day replaces the stored record with all-zero counters, so
        // earlier days' counts are dropped rather than added to.
        if (adEventRecord == null || adEventRecord.date != todayDate) {
            adEventRecord = AdRequestEventRecord(
                date = todayDate,
                appOpen = 0,
                appOpenFirstStartup = 0,
                appOpenFirstStartupInterstitial = 0,
                processInterstitial = 0,
                syveTia = 0,
                syveTiaMedia = 0,
                dailyBlessing = 0,
                bibleReader = 0,
                quizChallengePrompter = 0,
                quizChallengeRetry = 0,
                quizChallengeUnlockPieces = 0,
            )
        }
        // Each type changes only its own counter, on a copy; the other fields stay as they were.
        adEventRecord = when (adType) {
            AdType.APP_OPEN -> adEventRecord.copy(
                appOpen = adEventRecord.appOpen + 1,
            )

            AdType.APP_OPEN_FIRST_STARTUP -> adEventRecord.copy(
                appOpenFirstStartup = adEventRecord.appOpenFirstStartup + 1,
            )

            AdType.APP_OPEN_FIRST_STARTUP_INTERSTITIAL -> adEventRecord.copy(
                appOpenFirstStartupInterstitial = adEventRecord.appOpenFirstStartupInterstitial + 1,
            )

            AdType.PROCESS_INTERSTITIAL -> adEventRecord.copy(
                processInterstitial = adEventRecord.processInterstitial + 1,
            )

            AdType.DAILY_VERSE -> adEventRecord.copy(
                syveTia = adEventRecord.syveTia + 1,
            )

            AdType.DAILY_VERSE_MEDIA -> adEventRecord.copy(
                syveTiaMedia = adEventRecord.syveTiaMedia + 1,
            )

            AdType.DAILY_BLESSING -> adEventRecord.copy(
                dailyBlessing = adEventRecord.dailyBlessing + 1,
            )

            AdType.BIBLE_READER -> adEventRecord.copy(
                bibleReader = adEventRecord.bibleReader + 1,
            )

            AdType.QUIZ_CHALLENGE_PROMPTER -> adEventRecord.copy(
                quizChallengePrompter = adEventRecord.quizChallengePrompter + 1,
            )

            AdType.QUIZ_CHALLENGE_RETRY -> adEventRecord.copy(
                quizChallengeRetry = adEventRecord.quizChallengeRetry + 1,
            )

            AdType.QUIZ_CHALLENGE_UNLOCK_PIECES -> adEventRecord.copy(
                quizChallengeUnlockPieces = adEventRecord.quizChallengeUnlockPieces + 1,
            )
        }
        // The counter stays in memory until this assignment writes the updated record back to
        // AppPreferences.
        AppPreferences.adRequestEventRecord = adEventRecord
    }

    /**
     * The adPlace argument is sent as the event's source. The event's adPlace field holds
     * adType.adName, and no successful ad id or platform is set.
     */
    fun reportAdRequestFailed(
        requestCount: Int,
        adPlace: String?,
        errorCodeList: List<Int>,
        isCache: Boolean,
        monitorImpression: Boolean,
    ) {
        val adTypeName = adType.typeName
        val adPlaceName = adType.adName
        AnalyticsEvents.sendAnalyticsEvent(
            "AdRequest",
            AdRequestEvent(
                adType = adTypeName,
                adPlace = adPlaceName,
                source = adPlace,
                isCache = isCache,
                isSuccess = false,
                monitorImpression = monitorImpression,
                success_ad_id = null,
                success_ad_platform = null,
                requestCount = requestCount,
                errorCodeList = errorCodeList,
            ),
        )
    }

    /**
     * Same AdRequest event as the failure report, but marked successful, with the winning ad id. A
     * null platform is sent as an empty string.
     */
    fun reportAdRequestLoaded(
        adId: String,
        adPlatform: String?,
        isCache: Boolean,
        requestCount: Int,
        monitorImpression: Boolean,
        errorCodeList: List<Int>,
        adPlace: String?,
    ) {
        val adTypeName = adType.typeName
        val adPlaceName = adType.adName
        val adPlacement = adPlatform ?: ""
        AnalyticsEvents.sendAnalyticsEvent(
            "AdRequest",
            AdRequestEvent(
                adType = adTypeName,
                adPlace = adPlaceName,
                source = adPlace,
                isCache = isCache,
                isSuccess = true,
                monitorImpression = monitorImpression,
                success_ad_id = adId,
                success_ad_platform = adPlacement,
                requestCount = requestCount,
                errorCodeList = errorCodeList,
            ),
        )
    }

    /**
     * The response's subtype decides the event. An impression carries revenue and currency and
     * updates the revenue trackers and the impression total. A load failure carries its single
     * error code and leaves revenue and currency null.
     */
    fun trackAdShow(adResponse: AdResponseBase) {
        val adId = adResponse.adUnitId
        val cache = adResponse.pending
        val adPlace = adResponse.adSource
        val adPlatform = adResponse.responseInfo.mediationAdapterClassName ?: ""
        var isSuccess: Boolean = false
        var errorCodeList: List<Int>? = null
        var revenue: Double? = null
        var currency: String? = null
        val adTypeName = adType.typeName
        when (adResponse) {
            is AdImpression -> {
                val adValue = adResponse.adValue
                // Ad revenue comes in micros. For example, 1,500,000 micros gives 1.5 in the ad's
                // currency.
                revenue = adValue.valueMicros / 1_000_000.0
                val impressionCurrency: String = adValue.currencyCode
                currency = impressionCurrency
                val impressionRevenue = adValue.valueMicros / 1_000_000.0
                PurchaseLogger.logPurchase("AdImpression", impressionRevenue, currency = impressionCurrency)
                TikTokEventTracker.trackEventName(
                    EventName.IN_APP_AD_IMPR,
                    contentType = "inAppAds",
                    contentId = adTypeName,
                    currency = impressionCurrency,
                    value = impressionRevenue,
                )
                // runCatching swallows any exception from Firebase logging, so the code after it
                // still runs.
                runCatching {
                    val bundle = Bundle().apply {
                        putDouble(FirebaseAnalytics.Param.VALUE, impressionRevenue)
                        putString(FirebaseAnalytics.Param.CURRENCY, impressionCurrency)
                    }
                    FirebaseTracker.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, bundle)
                }
                // With no stored record, counting starts from zero. The new lifetime impression
                // total is saved locally and then set on the Sensors user profile.
                val adTimesRecord = AppPreferences.userAdTimesRecord ?: UserAdTimesRecord(0, 0)
                val adSuccessCount = adTimesRecord.totalAdImpression + 1
                AppPreferences.userAdTimesRecord = adTimesRecord.copy(totalAdImpression = adSuccessCount)
                SensorsDataAPI.sharedInstance().profileSet("total_ad_impression", adSuccessCount)
                isSuccess = true
                errorCodeList = null
            }

            is AdLoadFailure -> {
                errorCodeList = listOf(adResponse.error.code)
                isSuccess = false
                currency = null
                revenue = null
            }
        }
        val source = adResponse.callbackRef
        // Any failure while building or sending the AdShow event is swallowed. The local counters
        // updated above stay changed.
        runCatching {
            val json = JSONObject()
            putJsonString(json, "ad_type", adTypeName)
            putJsonString(json, "ad_place", adPlace)
            putJsonString(json, "source", source)
            putJsonBoolean(json, "is_cache", cache)
            putJsonBoolean(json, "is_success", isSuccess)
            putJsonString(json, "success_ad_id", adId)
            putJsonString(json, "success_ad_platform", adPlatform)
            putJsonList(json, "error_code", errorCodeList)
            putJsonString(json, "currency", currency)
            putJsonDouble(json, "revenue", revenue)
            SensorsDataAPI.sharedInstance().track("AdShow", json)
        }
    }

    /**
     * Only the Sensors AdClick event sits inside runCatching. The click total and the revenue
     * events that follow run even if that event fails.
     */
    fun trackAdClick(
        adId: String,
        adPlace: String?,
        source: String?,
        responseInfo: ResponseInfo,
        adValue: AdValue?,
    ) {
        val adPlacement = responseInfo.mediationAdapterClassName ?: ""
        val adTypeName = adType.typeName
        runCatching {
            val json = JSONObject()
            putJsonString(json, "ad_type", adTypeName)
            putJsonString(json, "ad_place", adPlace)
            putJsonString(json, "source", source)
            putJsonString(json, "success_ad_id", adId)
            putJsonString(json, "success_ad_platform", adPlacement)
            SensorsDataAPI.sharedInstance().track("AdClick", json)
        }
        val adTimesRecord = AppPreferences.userAdTimesRecord ?: UserAdTimesRecord(0, 0)
        val adClickCount = adTimesRecord.totalAdClick + 1
        AppPreferences.userAdTimesRecord = adTimesRecord.copy(totalAdClick = adClickCount)
        SensorsDataAPI.sharedInstance().profileSet("total_ad_click", adClickCount)
        // A null adValue reports 0.0 revenue with an empty currency. Otherwise micros are divided
        // by one million, so 250,000 gives 0.25.
        val revenue = adValue?.valueMicros ?: 0L
        val currency = adValue?.currencyCode ?: ""
        val clickRevenue = revenue / 1_000_000.0
        PurchaseLogger.logPurchase("AdClick", clickRevenue, currency = currency)
        TikTokEventTracker.trackEventName(
            EventName.IN_APP_AD_CLICK,
            contentType = "inAppAds",
            contentId = adTypeName,
            currency = currency,
            value = clickRevenue,
        )
    }

    companion object {

        /**
         * pointInTime must be a SystemClock.elapsedRealtime reading, because the difference is
         * taken against that clock. Integer division truncates: 5,500 ms elapsed gives 5.
         */
        fun secondsSince(pointInTime: Long): Int {
            return ((SystemClock.elapsedRealtime() - pointInTime) / 1000).toInt()
        }

        /**
         * The tracked main activity comes first. Without one, ActivityTracker.appActivity is used
         * only when the fallback's class name does not start with the application's package name.
         * Otherwise, or when appActivity is null, the fallback itself is returned.
         */
        fun appActivity(fallbackActivity: Activity): Activity {
            return ActivityTracker.mainActivity ?: run {
                val mainPackage = u2c8_2.application.packageName
                if (fallbackActivity.javaClass.name.startsWith(mainPackage).not()) {
                    ActivityTracker.appActivity
                } else {
                    null
                }
            } ?: fallbackActivity
        }
    }
}
