package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Only surveySwitch is non-nullable at the top level. ads, adsAppList, surveyVersion and
 * liveRoomConfigVO may each be null, so readers must handle a missing section.
 */
data class Configuration2(
    @JsonField("ads") val ads: ProcessAdConfig?,
    @JsonField("adsAppList") val adsAppList: List<InnerAdConfig>?,
    @JsonField("surveySwitch") val surveySwitch: Boolean,
    @JsonField("surveyVersion") val surveyVersion: String?,
    @JsonField("liveRoomConfigVO") val liveRoomConfigVO: LantaRenGiftRemindBehaviorCondition?

) {

    /**
     * Overrides the generated toString so log output is labelled Configuration. Nested values
     * print through their own data-class toString.
     */
    override fun toString(): String =
        "Configuration(ads=$ads, adsAppList=$adsAppList, surveySwitch=$surveySwitch, surveyVersion=$surveyVersion, liveRoomConfigVO=$liveRoomConfigVO)"

    /**
     * Every field has a default, so a no-argument instance is complete. Gift timings are 2, 5, 5
     * and 30 with a daily limit of 10. Donation timings are 5, 5 and 30 with the same limit.
     */
    data class LantaRenGiftRemindBehaviorCondition(
        // Gift Remind Timing
        @JsonField("noviceGiftTriggerSeconds") val noviceGiftTriggerSeconds: Long = 2,
        @JsonField("triggerSeconds1ForGiftGiveRemind") val triggerSeconds1ForGiftGiveRemind: Long = 5,
        @JsonField("triggerSeconds2ForGiftGiveRemind") val triggerSeconds2ForGiftGiveRemind: Long = 5,
        @JsonField("triggerSeconds3ForGiftGiveRemind") val triggerSeconds3ForGiftGiveRemind: Long = 30,
        // Gift Remind Frequency
        @JsonField("everydayUpperLimitForGiftGiveRemind") val everydayUpperLimitForGiftGiveRemind: Long = 10,
        // Donation Remind Timing
        @JsonField("triggerSeconds1ForDonationRemind") val triggerSeconds1ForDonationRemind: Long = 5,
        @JsonField("triggerSeconds2ForDonationRemind") val triggerSeconds2ForDonationRemind: Long = 5,
        @JsonField("triggerSeconds3ForDonationRemind") val triggerSeconds3ForDonationRemind: Long = 30,
        // Donation Remind Frequency
        @JsonField("everydayUpperLimitForDonationRemind") val everydayUpperLimitForDonationRemind: Long = 10,
    )

    /**
     * Flags and numeric limits have no defaults and cannot be null. Each ad list may be null,
     * which is distinct from empty.
     */
    data class ProcessAdConfig(
        @JsonField("openAds") val openAds: Boolean,
        @JsonField("openColdAds") val openColdAds: Boolean,
        @JsonField("openHotAds") val openHotAds: Boolean,
        @JsonField("openFirstAds") val openFirstAds: Boolean,
        @JsonField("firstAdsType") val firstAdsType: Int,
        @JsonField("openAdsWaitTime") val openAdsWaitTime: Long,
        @JsonField("openAdsRequestMax") val openAdsRequestMax: Long,
        @JsonField("coldAdsList") val coldAdsList: List<String>?,
        @JsonField("hotAdsList") val hotAdsList: List<String>?,
        @JsonField("firstOpenAdsList") val firstOpenAdsList: List<String>?,
        @JsonField("firstInsertAdsList") val firstInsertAdsList: List<String>?

    )

    /**
     * One adsAppList entry. Only adsList may be null.
     */
    data class InnerAdConfig(
        @JsonField("type") val type: Int,
        @JsonField("openAds") val openAds: Boolean,
        @JsonField("adsList") val adsList: List<String>?,
        @JsonField("openAdsWaitTime") val openAdsWaitTime: Long,
        @JsonField("minimumTriggerInterval") val minimumTriggerInterval: Long,
        @JsonField("openAdsRequestMax") val openAdsRequestMax: Long
    )
}
