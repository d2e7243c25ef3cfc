package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Configuration read from JSON, with each property bound to the key of the same name.
 * closeButtonDelay is multiplied by 1000 in closeButtonDelayMillis, so a value of 3 gives 3000; 0
 * or a negative value gives 0.
 */
data class BillingPremiumProductConfig(
    @JsonField("premiumPageJumpPlan")
    val premiumPageJumpPlan: Int,
    @JsonField("productId")
    val productId: String?,
    @JsonField("discountTitle")
    val discountTitle: String?,
    @JsonField("discountDescribe")
    val discountDescribe: String?,
    @JsonField("discountPictureUrl")
    val discountPictureUrl: String?,
    @JsonField("discountCountdownConfig")
    val discountCountdownConfig: DiscountCountdown?,
    @JsonField("noDiscountTitle")
    val noDiscountTitle: String?,
    @JsonField("noDiscountDescribe")
    val noDiscountDescribe: String?,
    @JsonField("noDiscountPictureUrl")
    val noDiscountPictureUrl: String?,
    @JsonField("discountPlan")
    val discountPlan: Int,
    @JsonField("priorityShow")
    val priorityShow: Int,
    @JsonField("closeButtonDelay")
    val closeButtonDelay: Int,
    @JsonField("pageStyleType")
    val pageStyleType: Int,
    @JsonField("basePlan")
    val basePlan: List<BillingProductPlan>?,
    @JsonField("productOfferConfig")
    val productOfferConfig: ProductPreferences?,
    @JsonField("discountConfig")
    val discountConfig: RetentionPreferences?,
    @JsonField("subPageConfigStyleV4")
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
     * periodOneDescribe and periodTwoDescribe read only plans whose basePlanPeriod is 1 or 2. If
     * several plans share a period, only the first in list order is used.
     */
    data class BillingProductPlan(
        @JsonField("basePlanPeriod")
        var basePlanPeriod: Int,
        @JsonField("basePlanDescribe")
        var basePlanDescribe: String?,
    )

    /**
     * The end time is nullable while the countdown time is not, so read the end time only after a
     * null check.
     */
    data class DiscountCountdown(
        @JsonField("discountCountdownSwitch")
        val discountCountdownSwitch: Boolean,
        @JsonField("discountCountdownButtonText")
        val discountCountdownButtonText: String?,
        @JsonField("discountCountdownTime")
        val discountCountdownTime: Long,
        @JsonField("discountCountdownEndTime")
        val discountCountdownEndTime: Long?,
    )

    /**
     * This Plan and SubPageConfigStyleV4.Plan share a simple name but are different types, so
     * refer to each through its outer class.
     */
    data class ProductPreferences(
        @JsonField("overallProductId")
        var overallProductId: String?,
        @JsonField("noDiscountsProductId")
        var noDiscountsProductId: String?,
        @JsonField("comparisonProductId")
        var comparisonProductId: String?,
        @JsonField("defaultIndex")
        var defaultIndex: Int,
        @JsonField("productList")
        var productList: List<Plan>?,
    ) {
        data class Plan(
            @JsonField("basePlanId")
            var basePlanId: String?,
            @JsonField("comparisonBasePlanId")
            var comparisonBasePlanId: String?,
            @JsonField("noDiscountsBasePlanId")
            var noDiscountsBasePlanId: String?,
            @JsonField("offerId")
            var offerId: String?,
            @JsonField("planDescribe")
            var planDescribe: String?,

            )
    }

    /**
     * Any of the three slots may be null, so each must be checked on its own before use.
     */
    data class RetentionPreferences(
        @JsonField("popUp")
        var popUp: Preferences?,
        @JsonField("drawer")
        var drawer: Preferences?,
        @JsonField("globalDiscount")
        var globalDiscount: Preferences?,
    ) {
        data class Preferences(
            @JsonField("discountSwitch")
            var discountSwitch: Int,
            @JsonField("picUrl")
            var picUrl: String?,
            @JsonField("usageLimit")
            var usageLimit: Int,
            @JsonField("buttonText")
            var buttonText: String?,
            @JsonField("discountProductId")
            var discountProductId: String?,
            @JsonField("discountBasePlanId")
            var discountBasePlanId: String?,
            @JsonField("compareProductId")
            var compareProductId: String?,
            @JsonField("compareBasePlanId")
            var compareBasePlanId: String?,
            @JsonField("offerId")
            var offerId: String?,
            @JsonField("preFlowPlan")
            var preFlowPlan: Int,
            @JsonField("planThreeSubscriptionPageDuration")
            var planThreeSubscriptionPageDuration: Long,
            @JsonField("planThreeCountdownDuration")
            var planThreeCountdownDuration: Long,
        ) {
            /**
             * Only the exact value 1 counts as enabled; 0, 2, negative or any other number all
             * read as off.
             */
            val discountSwitchEnabled: Boolean
                get() = discountSwitch == 1
        }
    }

    data class SubPageConfigStyleV4(
        @JsonField("overallProductId")
        var overallProductId: String?,
        @JsonField("noDiscountsProductId")
        var noDiscountsProductId: String?,
        @JsonField("itemList")
        var itemList: List<Plan>?,
    ) {
        /**
         * Distinct from ProductPreferences.Plan, despite the shared name.
         */
        data class Plan(
            @JsonField("basePlanId")
            var basePlanId: String?,
            @JsonField("offerId")
            var offerId: String?,
            @JsonField("noDiscountsBasePlanId")
            var noDiscountsBasePlanId: String?,
            @JsonField("discountsCornerMark")
            var discountsCornerMark: String?,
        )
    }
}
