/*
 * Bundles the values of one billing report: the source, the product and offer shown, selling and
 * original prices with their currencies, page style, countdown, duration and click type. It also
 * carries three optional extras: popTimes, preOffer and closeDelay. Equality compares all sixteen
 * constructor fields, while the hash and the text also include a fixed purchase type, so equal
 * objects still hash alike.
 */
package app.model

class BillingReportParameter(
    val source:String,
    val analyticsProductId:String,
    val sellingProductOfferType: SellingProductOfferType,
    val isOffer:Boolean,
    val offerType:String,
    val sellingPriceAmountMicros:Long,
    val sellingPriceCurrencyCode:String,
    val originalPriceAmountMicros:Long,
    val originalPriceCurrencyCode:String,
    val pageStyle:String,
    val isCountdown:Boolean,
    val duration:Long,
    val clickType:String,
    val popTimes:Int?,
    val preOffer:String?,
    val closeDelay:Int?,
) {
    /**
     * The fixed purchase type is not a field, so it plays no part in equality; only the sixteen
     * constructor values decide it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingReportParameter) return false

        if (source != other.source) return false
        if (analyticsProductId != other.analyticsProductId) return false
        if (sellingProductOfferType != other.sellingProductOfferType) return false
        if (isOffer != other.isOffer) return false
        if (offerType != other.offerType) return false
        if (sellingPriceAmountMicros != other.sellingPriceAmountMicros) return false
        if (sellingPriceCurrencyCode != other.sellingPriceCurrencyCode) return false
        if (originalPriceAmountMicros != other.originalPriceAmountMicros) return false
        if (originalPriceCurrencyCode != other.originalPriceCurrencyCode) return false
        if (pageStyle != other.pageStyle) return false
        if (isCountdown != other.isCountdown) return false
        if (duration != other.duration) return false
        if (clickType != other.clickType) return false
        if (popTimes != other.popTimes) return false
        if (preOffer != other.preOffer) return false
        if (closeDelay != other.closeDelay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // the purchase type is always "premium"
        result = 31 * result + "premium".hashCode()
        result = 31 * result + analyticsProductId.hashCode()
        result = 31 * result + sellingProductOfferType.hashCode()
        result = 31 * result + isOffer.hashCode()
        result = 31 * result + offerType.hashCode()
        result = 31 * result + sellingPriceAmountMicros.hashCode()
        result = 31 * result + sellingPriceCurrencyCode.hashCode()
        result = 31 * result + originalPriceAmountMicros.hashCode()
        result = 31 * result + originalPriceCurrencyCode.hashCode()
        result = 31 * result + pageStyle.hashCode()
        result = 31 * result + isCountdown.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + clickType.hashCode()
        // A null popTimes hashes as 0, the same as popTimes 0; equals still tells them apart,
        // because null != 0 for an Int?.
        result = 31 * result + (popTimes ?: 0)
        result = 31 * result + (preOffer?.hashCode() ?: 0)
        // closeDelay follows the same rule: null and 0 give equal hash contributions but unequal
        // objects.
        result = 31 * result + (closeDelay ?: 0)
        return result
    }

    override fun toString(): String {
        // purchaseType is printed as a literal, the same constant the hash uses, and it never
        // varies between objects.
        return "BillingReportParameter(source=$source, purchaseType=premium, analyticsProductId=$analyticsProductId, sellingProductOfferType=$sellingProductOfferType, isOffer=$isOffer, offerType=$offerType, sellingPriceAmountMicros=$sellingPriceAmountMicros, sellingPriceCurrencyCode=$sellingPriceCurrencyCode, originalPriceAmountMicros=$originalPriceAmountMicros, originalPriceCurrencyCode=$originalPriceCurrencyCode, pageStyle=$pageStyle, isCountdown=$isCountdown, duration=$duration, clickType=$clickType, popTimes=$popTimes, preOffer=$preOffer, closeDelay=$closeDelay)"
    }
}
