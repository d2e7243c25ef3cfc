/*
 * Holds a premium subscription page configuration that Gson builds from JSON, with each property
 * bound to its JSON key through SerializedName. Nested types group the base plan texts, a discount
 * countdown, product and offer ids, retention discounts for three placements, and a V4 page style
 * item list. The only logic is a few computed getters that turn raw values into ready-to-use
 * forms. Nothing here validates ids or indices, so callers must handle null or empty values
 * themselves.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * The getters derive their values from the raw fields. A closeButtonDelay of 3 becomes 3000, and 0
 * or -5 becomes 0. The period lookups take the first base plan whose period matches, so a later
 * duplicate period is ignored. A missing list, a missing period or a null describe text all give
 * an empty string.
 */
data class BillingPremiumProductConfig(
    @SerializedName("premiumPageJumpPlan")
    val premiumPageJumpPlan: Int,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("discountTitle")
    val discountTitle: String?,
    @SerializedName("discountDescribe")
    val discountDescribe: String?,
    @SerializedName("discountPictureUrl")
    val discountPictureUrl: String?,
    @SerializedName("discountCountdownConfig")
    val discountCountdownConfig: DiscountCountdown?,
    @SerializedName("noDiscountTitle")
    val noDiscountTitle: String?,
    @SerializedName("noDiscountDescribe")
    val noDiscountDescribe: String?,
    @SerializedName("noDiscountPictureUrl")
    val noDiscountPictureUrl: String?,
    @SerializedName("discountPlan")
    val discountPlan: Int,
    @SerializedName("priorityShow")
    val priorityShow: Int,
    @SerializedName("closeButtonDelay")
    val closeButtonDelay: Int,
    @SerializedName("pageStyleType")
    val pageStyleType: Int,
    @SerializedName("basePlan")
    val basePlan: List<BillingProductPlan>?,
    @SerializedName("productOfferConfig")
    val productOfferConfig: ProductPreferences?,
    @SerializedName("discountConfig")
    val discountConfig: RetentionPreferences?,
    @SerializedName("subPageConfigStyleV4")
    val subPageConfigStyleV4: SubPageConfigStyleV4?,
) {
    // Close button delay in milliseconds; a non-positive delay means none.
    val closeButtonDelayMillis: Long
        get() = if (closeButtonDelay > 0) closeButtonDelay * 1000L else 0L

    // Describe text of the first base plan with period 1, or "" if there is none.
    val periodOneDescribe: String
        get() = basePlan?.firstOrNull { it.basePlanPeriod == 1 }?.basePlanDescribe.orEmpty()

    // Describe text of the first base plan with period 2, or "" if there is none.
    val periodTwoDescribe: String
        get() = basePlan?.firstOrNull { it.basePlanPeriod == 2 }?.basePlanDescribe.orEmpty()

    /**
     * A base plan entry is matched only by basePlanPeriod. The getters above read only periods 1
     * and 2, so entries with any other period go unused here. Its fields are var, so a caller can
     * change an entry after parsing.
     */
    data class BillingProductPlan(
        @SerializedName("basePlanPeriod")
        var basePlanPeriod: Int,
        @SerializedName("basePlanDescribe")
        var basePlanDescribe: String?,
    )

    /**
     * Countdown settings: an on/off switch, button text, a required time value and an end time
     * that may be null. This class does not convert their units or check how they relate.
     */
    data class DiscountCountdown(
        @SerializedName("discountCountdownSwitch")
        val discountCountdownSwitch: Boolean,
        @SerializedName("discountCountdownButtonText")
        val discountCountdownButtonText: String?,
        @SerializedName("discountCountdownTime")
        val discountCountdownTime: Long,
        @SerializedName("discountCountdownEndTime")
        val discountCountdownEndTime: Long?,
    )

    /**
     * Product ids for the overall, no-discount and comparison cases, plus a plan list and
     * defaultIndex. Nothing here checks defaultIndex against the size of productList, and
     * productList may be null.
     */
    data class ProductPreferences(
        @SerializedName("overallProductId")
        var overallProductId: String?,
        @SerializedName("noDiscountsProductId")
        var noDiscountsProductId: String?,
        @SerializedName("comparisonProductId")
        var comparisonProductId: String?,
        @SerializedName("defaultIndex")
        var defaultIndex: Int,
        @SerializedName("productList")
        var productList: List<Plan>?,
    ) {
        // Links a base plan id to its comparison and no-discount base plan ids, with an offer id
        // and a description text. Any of these may be null.
        data class Plan(
            @SerializedName("basePlanId")
            var basePlanId: String?,
            @SerializedName("comparisonBasePlanId")
            var comparisonBasePlanId: String?,
            @SerializedName("noDiscountsBasePlanId")
            var noDiscountsBasePlanId: String?,
            @SerializedName("offerId")
            var offerId: String?,
            @SerializedName("planDescribe")
            var planDescribe: String?,

            )
    }

    /**
     * Retention discount settings for three placements: pop-up, drawer and global discount. Each
     * one is separate and may be null when its JSON key is absent.
     */
    data class RetentionPreferences(
        @SerializedName("popUp")
        var popUp: Preferences?,
        @SerializedName("drawer")
        var drawer: Preferences?,
        @SerializedName("globalDiscount")
        var globalDiscount: Preferences?,
    ) {
        /**
         * One placement's settings: a numeric on/off flag, image and button text, and a usage
         * limit. It also pairs a discount product and base plan with a comparison product and base
         * plan. An offer id, preFlowPlan and two Long durations for plan three complete it.
         */
        data class Preferences(
            @SerializedName("discountSwitch")
            var discountSwitch: Int,
            @SerializedName("picUrl")
            var picUrl: String?,
            @SerializedName("usageLimit")
            var usageLimit: Int,
            @SerializedName("buttonText")
            var buttonText: String?,
            @SerializedName("discountProductId")
            var discountProductId: String?,
            @SerializedName("discountBasePlanId")
            var discountBasePlanId: String?,
            @SerializedName("compareProductId")
            var compareProductId: String?,
            @SerializedName("compareBasePlanId")
            var compareBasePlanId: String?,
            @SerializedName("offerId")
            var offerId: String?,
            @SerializedName("preFlowPlan")
            var preFlowPlan: Int,
            @SerializedName("planThreeSubscriptionPageDuration")
            var planThreeSubscriptionPageDuration: Long,
            @SerializedName("planThreeCountdownDuration")
            var planThreeCountdownDuration: Long,
        ) {
            /**
             * Only the value 1 counts as enabled. Values such as 0, 2 or -1 all read as disabled.
             */
            val discountSwitchEnabled: Boolean
                get() = discountSwitch == 1
        }
    }

    /**
     * V4 page style: overall and no-discount product ids with an item list that may be null. It
     * has no comparison ids, unlike ProductPreferences.
     */
    data class SubPageConfigStyleV4(
        @SerializedName("overallProductId")
        var overallProductId: String?,
        @SerializedName("noDiscountsProductId")
        var noDiscountsProductId: String?,
        @SerializedName("itemList")
        var itemList: List<Plan>?,
    ) {
        /**
         * Shares the simple name Plan with ProductPreferences.Plan but is a separate type. It adds
         * a corner mark text and drops the comparison and description fields, so code using both
         * must qualify the name.
         */
        data class Plan(
            @SerializedName("basePlanId")
            var basePlanId: String?,
            @SerializedName("offerId")
            var offerId: String?,
            @SerializedName("noDiscountsBasePlanId")
            var noDiscountsBasePlanId: String?,
            @SerializedName("discountsCornerMark")
            var discountsCornerMark: String?,
        )
    }
}
