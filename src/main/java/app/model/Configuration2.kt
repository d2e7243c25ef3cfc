/*
 * Holds a configuration payload that Gson maps from JSON. The root object carries an optional
 * process ad config, a list of inner ad configs, a survey switch and version, and a live-room
 * reminder block. @SerializedName binds each field to its JSON key, so renaming a Kotlin property
 * leaves the wire format unchanged. The nested types only hold values and apply no checks.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Configuration2(
    @SerializedName("ads") val ads: ProcessAdConfig?,
    @SerializedName("adsAppList") val adsAppList: List<InnerAdConfig>?,
    @SerializedName("surveySwitch") val surveySwitch: Boolean,
    @SerializedName("surveyVersion") val surveyVersion: String?,
    @SerializedName("liveRoomConfigVO") val liveRoomConfigVO: LantaRenGiftRemindBehaviorCondition?

) {

    /**
     * Replaces the generated toString and labels the output "Configuration" instead of the class
     * name; nested values print through their own generated toString.
     */
    override fun toString(): String =
        "Configuration(ads=$ads, adsAppList=$adsAppList, surveySwitch=$surveySwitch, surveyVersion=$surveyVersion, liveRoomConfigVO=$liveRoomConfigVO)"

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
     * values for keys missing from the JSON: trigger times of 2, 5, 5 and 30, and daily caps of
     * 10.
     */
    data class LantaRenGiftRemindBehaviorCondition(
        // Gift Remind Timing
        @SerializedName("noviceGiftTriggerSeconds") val noviceGiftTriggerSeconds: Long = 2,
        @SerializedName("triggerSeconds1ForGiftGiveRemind") val triggerSeconds1ForGiftGiveRemind: Long = 5,
        @SerializedName("triggerSeconds2ForGiftGiveRemind") val triggerSeconds2ForGiftGiveRemind: Long = 5,
        @SerializedName("triggerSeconds3ForGiftGiveRemind") val triggerSeconds3ForGiftGiveRemind: Long = 30,
        // Gift Remind Frequency
        @SerializedName("everydayUpperLimitForGiftGiveRemind") val everydayUpperLimitForGiftGiveRemind: Long = 10,
        // Donation Remind Timing
        @SerializedName("triggerSeconds1ForDonationRemind") val triggerSeconds1ForDonationRemind: Long = 5,
        @SerializedName("triggerSeconds2ForDonationRemind") val triggerSeconds2ForDonationRemind: Long = 5,
        @SerializedName("triggerSeconds3ForDonationRemind") val triggerSeconds3ForDonationRemind: Long = 30,
        // Donation Remind Frequency
        @SerializedName("everydayUpperLimitForDonationRemind") val everydayUpperLimitForDonationRemind: Long = 10,
    )

    /**
     * The flags and counts are primitives, so Gson leaves them false or 0 when their key is
     * missing, while the four lists stay null.
     */
    data class ProcessAdConfig(
        @SerializedName("openAds") val openAds: Boolean,
        @SerializedName("openColdAds") val openColdAds: Boolean,
        @SerializedName("openHotAds") val openHotAds: Boolean,
        @SerializedName("openFirstAds") val openFirstAds: Boolean,
        @SerializedName("firstAdsType") val firstAdsType: Int,
        @SerializedName("openAdsWaitTime") val openAdsWaitTime: Long,
        @SerializedName("openAdsRequestMax") val openAdsRequestMax: Long,
        @SerializedName("coldAdsList") val coldAdsList: List<String>?,
        @SerializedName("hotAdsList") val hotAdsList: List<String>?,
        @SerializedName("firstOpenAdsList") val firstOpenAdsList: List<String>?,
        @SerializedName("firstInsertAdsList") val firstInsertAdsList: List<String>?

    )

    /**
     * One entry of adsAppList, with its own switch, ad list, wait time, trigger interval and
     * request cap.
     */
    data class InnerAdConfig(
        @SerializedName("type") val type: Int,
        @SerializedName("openAds") val openAds: Boolean,
        @SerializedName("adsList") val adsList: List<String>?,
        @SerializedName("openAdsWaitTime") val openAdsWaitTime: Long,
        @SerializedName("minimumTriggerInterval") val minimumTriggerInterval: Long,
        @SerializedName("openAdsRequestMax") val openAdsRequestMax: Long
    )
}
