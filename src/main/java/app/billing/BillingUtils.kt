package app.billing

import amen.blessed.app.R
import android.content.Context
import androidx.fragment.app.u2c9u2c9_2
import app.model.BillingPremiumProductConfig
import app.model.BillingSubscriptionState
import app.model.BillingPeriod as ResultKt
import app.premium.PremiumPurchasesLogic
import app.premium.PriceDetails
import app.util.UiHelpers
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Period
import java.util.regex.Pattern
import java.time.Period as DateTimePeriod
import app.billing.BillingRepository.Companion.getProductDetails
import subscription.MonthSubsPlan
import subscription.SubsPlan
import subscription.ThreeMonthSubsPlan
import subscription.WeekSubsPlan
import subscription.YearSubsPlan

/**
 * Matches by prefix, not equality, so the premium id also matches the newcomer and retain offer
 * ids that start with it.
 */
internal fun containsProduct(productId: String, products: List<String>): Boolean {
    return products.any { it.startsWith(productId) }
}

/**
 * Years, months and days come from the ISO-8601 period string; "P1W" parses to 7 days. A string
 * that fails to parse makes runCatching return null instead of throwing.
 */
internal fun toBillingPeriodInfo(pricingPhase: ProductDetails.PricingPhase): BillingPeriodInfo? {
    return runCatching {
        val parsedPeriod = DateTimePeriod.parse(pricingPhase.billingPeriod)
        BillingPeriodInfo(
            periodYears = parsedPeriod.years,
            periodMonths = parsedPeriod.months,
            periodDays = parsedPeriod.days,
            recurrenceMode = pricingPhase.billingCycleCount
        )
    }.getOrNull()
}

/**
 * Either argument may be null, and every flag taken from a null side is then false. The own* flags
 * come only from current purchases in PURCHASED state. The purchased* flags also accept history
 * records, which are matched by product id alone.
 */
internal fun buildSubscriptionState(
    purchasedOrder: PurchasedOrder?,
    purchasedHistory: PurchasedHistory?
): BillingSubscriptionState {
    val inApp = purchasedOrder?.inApp
    val subs = purchasedOrder?.subs
    val historySubs = purchasedHistory?.subs

    val ownTheRemoveAdsProduct = (!inApp.isNullOrEmpty() && hasRemoveAds(inApp)) ||
        (!subs.isNullOrEmpty() && hasRemoveAds(subs))
    val purchasedTheRemoveAdsProduct = ownTheRemoveAdsProduct ||
        (historySubs?.any { hasHistoryProduct(it, "remove_ads") } ?: false)

    // Because of prefix matching, a newcomer or retain offer purchase also sets
    // ownThePremiumProduct.
    val ownThePremiumProduct = (!inApp.isNullOrEmpty() && hasBlessedPremium(inApp)) ||
        (!subs.isNullOrEmpty() && hasBlessedPremium(subs))
    val purchasedThePremiumProduct = ownThePremiumProduct ||
        (historySubs?.any { hasHistoryProduct(it, "blessed_premium") } ?: false)

    val purchasedTheNewcomerOfferPremiumProduct = (!subs.isNullOrEmpty() && hasNewcomerOffer(subs)) ||
        (historySubs?.any { hasHistoryProduct(it, "blessed_premium_newcomer_offer") } ?: false)
    val purchasedTheRetainOfferPremiumProduct = (!subs.isNullOrEmpty() && hasRetainOffer(subs)) ||
        (historySubs?.any { hasHistoryProduct(it, "blessed_premium_retain_offer") } ?: false)

    // Only purchases and history records of the two subscription families are candidates for the
    // latest id and token below.
    val subscribedPurchases = subs?.filter {
        isPurchasedProduct(it, "remove_ads") || isPurchasedProduct(it, "blessed_premium")
    }
    val subscribedHistories = historySubs?.filter {
        hasHistoryProduct(it, "remove_ads") || hasHistoryProduct(it, "blessed_premium")
    }

    // Current purchases take precedence over the purchase history; the most recent one is used.
    val (purchaseProductId, purchaseToken) = if (!subscribedPurchases.isNullOrEmpty()) {
        // maxBy picks the newest entry by purchaseTime; first() throws if that entry lists no
        // products.
        val latestPurchase = subscribedPurchases!!.maxBy { it.purchaseTime }
        latestPurchase.products.first<String>() to latestPurchase.purchaseToken
    } else if (!subscribedHistories.isNullOrEmpty()) {
        val latestHistory = subscribedHistories!!.maxBy { it.purchaseTime }
        latestHistory.products.first<String>() to latestHistory.purchaseToken
    } else {
        null to null
    }
    // Both parts must be non-blank; otherwise the state carries a null id and a null token even
    // though a latest entry was found.
    val token = if (purchaseProductId != null &&
        !purchaseProductId.isBlank() &&
        purchaseToken != null &&
        !purchaseToken.isBlank()
    ) {
        Pair(purchaseProductId, purchaseToken)
    } else {
        null
    }

    return BillingSubscriptionState(
        ownTheRemoveAdsProduct = ownTheRemoveAdsProduct,
        purchasedTheRemoveAdsProduct = purchasedTheRemoveAdsProduct,
        ownThePremiumProduct = ownThePremiumProduct,
        purchasedThePremiumProduct = purchasedThePremiumProduct,
        purchasedTheNewcomerOfferPremiumProduct = purchasedTheNewcomerOfferPremiumProduct,
        purchasedTheRetainOfferPremiumProduct = purchasedTheRetainOfferPremiumProduct,
        latestPurchaseProductId = token?.first,
        latestPurchaseToken = token?.second
    )
}

/**
 * Flags only move from false to true: a flag set in the previous state stays set even if purchases
 * no longer contains that product. The latest id and token are always replaced by those of the
 * newest purchase in the list.
 */
internal fun mergeSubscriptionState(
    previousSubscriptionState: BillingSubscriptionState,
    purchases: List<Purchase>
): BillingSubscriptionState {
    val ownTheRemoveAdsProduct = hasRemoveAds(purchases) || previousSubscriptionState.ownTheRemoveAdsProduct
    val purchasedTheRemoveAdsProduct = if (ownTheRemoveAdsProduct) {
        true
    } else {
        previousSubscriptionState.purchasedTheRemoveAdsProduct
    }
    val ownThePremiumProduct = hasBlessedPremium(purchases) || previousSubscriptionState.ownThePremiumProduct
    val purchasedThePremiumProduct = if (ownThePremiumProduct) {
        true
    } else {
        previousSubscriptionState.purchasedThePremiumProduct
    }

    val purchasedTheNewcomerOfferPremiumProduct = if (hasNewcomerOffer(purchases)) {
        true
    } else {
        previousSubscriptionState.purchasedTheNewcomerOfferPremiumProduct
    }
    val purchasedTheRetainOfferPremiumProduct = if (hasRetainOffer(purchases)) {
        true
    } else {
        previousSubscriptionState.purchasedTheRetainOfferPremiumProduct
    }

    // maxBy throws NoSuchElementException on an empty list, so callers must pass at least one
    // purchase.
    val latestPurchase = purchases.maxBy { it.purchaseTime }
    return BillingSubscriptionState(
        ownTheRemoveAdsProduct = ownTheRemoveAdsProduct,
        purchasedTheRemoveAdsProduct = purchasedTheRemoveAdsProduct,
        ownThePremiumProduct = ownThePremiumProduct,
        purchasedThePremiumProduct = purchasedThePremiumProduct,
        purchasedTheNewcomerOfferPremiumProduct = purchasedTheNewcomerOfferPremiumProduct,
        purchasedTheRetainOfferPremiumProduct = purchasedTheRetainOfferPremiumProduct,
        latestPurchaseProductId = latestPurchase.products.first<String>(),
        latestPurchaseToken = latestPurchase.purchaseToken
    )
}

/**
 * Example: "US$4.99" gives the digit run "4.99" (first digit through last digit), currency code
 * "US$" and simple "$4.99". A free phase (priceAmountMicros 0) yields four empty strings.
 * priceCurrencyCode and priceAmountMicros are copied in both cases.
 */
internal fun toPriceInfo(pricingPhase: ProductDetails.PricingPhase): ProductPrice {
    val formattedPrice: String
    val formattedPriceCurrencyCode: String
    val formattedPriceDigit: String
    val formattedPriceSimple: String
    if (pricingPhase.priceAmountMicros != 0L) {
        formattedPrice = pricingPhase.formattedPrice
        var startIndex = -1
        var endIndex = -1
        for (i in formattedPrice.indices) {
            if (Character.isDigit(formattedPrice[i])) {
                startIndex = i
                break
            }
        }
        for (i in (formattedPrice.length - 1) downTo 0) {
            if (Character.isDigit(formattedPrice[i])) {
                endIndex = i
                break
            }
        }
        formattedPriceDigit = if (startIndex >= 0 && endIndex >= 0) {
            formattedPrice.substring(startIndex, endIndex + 1)
        } else {
            ""
        }
        // replace removes every occurrence of the digit run. When no digit was found the pattern
        // is empty and the text stays as it was.
        formattedPriceCurrencyCode = formattedPrice.replace(formattedPriceDigit, "")
        val regex = Pattern.compile("^[A-Za-z]+")
        val matcher = regex.matcher(formattedPrice)
        // Only leading letters are stripped, and from the full formatted price, so a symbol after
        // a letter code survives.
        formattedPriceSimple = matcher.replaceAll("")
    } else {
        formattedPrice = ""
        formattedPriceCurrencyCode = ""
        formattedPriceDigit = ""
        formattedPriceSimple = ""
    }
    return ProductPrice(
        priceCurrencyCode = pricingPhase.priceCurrencyCode,
        formattedPrice = formattedPrice,
        formattedPriceCurrencyCode = formattedPriceCurrencyCode,
        formattedPriceDigit = formattedPriceDigit,
        formattedPriceSimple = formattedPriceSimple,
        priceAmountMicros = pricingPhase.priceAmountMicros
    )
}

/**
 * Returns null unless the retention switch is on, both product ids are set, both products have
 * details and the discount base plan has at least one offer. When includeProtocolOfferId is false,
 * the search looks for an offer whose offerId is empty before falling back to the first offer of
 * that base plan.
 */
internal fun buildPriceDetails(
    context: Context,
    premiumPurchasesLogic: PremiumPurchasesLogic,
    retentionPreference: BillingPremiumProductConfig.RetentionPreferences.Preferences?,
    includeProtocolOfferId: Boolean
): PriceDetails? {
    if (retentionPreference?.discountSwitchEnabled != true) {
        return null
    }

    val productId = retentionPreference.discountProductId
    val basePlanId = retentionPreference.discountBasePlanId
    val compareProductId = retentionPreference.compareProductId
    val comparePlanId = retentionPreference.compareBasePlanId
    if (productId.isNullOrBlank() || compareProductId.isNullOrBlank()) {
        return null
    }

    val offerProduct = getProductDetails(productId!!)
    val compareOfferProduct = getProductDetails(compareProductId!!)
    if (offerProduct == null || compareOfferProduct == null) {
        return null
    }

    val compareOffers = compareOfferProduct!!.offers
    val productDetails = offerProduct.detail
    val offers = offerProduct.offers

    val offerBasePlan = offers.filter {
        it.basePlanId == basePlanId
    }
    val selectedOfferId = if (includeProtocolOfferId) {
        retentionPreference.offerId?.trim() ?: ""
    } else {
        ""
    }

    // 策略：在该 basePlanId 的 Offer 中优先按 offerId 查找，找不到则取第一个，连这个都没有则直接终止。
    val offer = offerBasePlan.find {
        it.offerId == selectedOfferId
    } ?: offerBasePlan.firstOrNull() ?: return null

    val productPrice = offer.originalPrice.formattedPrice
    val formattedPrice = context.getString(
        R.string.price_mo,
        PremiumPurchasesLogic.formatPrice(offer)
    )

    val subsPeriod = offer.subsPeriod
    // The month count only chooses the singular or plural string. A week plan maps to 0 and so
    // takes the plural form; any other plan throws u2c9u2c9_2.
    val months = when (subsPeriod) {
        MonthSubsPlan -> 1
        ThreeMonthSubsPlan -> 3
        WeekSubsPlan -> 0
        YearSubsPlan -> 12
        else -> throw u2c9u2c9_2()
    }
    // planPrice always uses the offer's original price, whatever the offer type.
    val planPrice = context.getString(if (months == 1) R.string.price_for_n_month else R.string.price_for_n_months, productPrice, months)
    val planOffer = when (offer.offerType.ordinal) {
        // "${productPrice} for ${num} month(s)"
        0 -> {
            context.getString(if (months == 1) R.string.price_for_n_month else R.string.price_for_n_months, productPrice, months)
        }
        // "${num} days free, then ${productPrice} for ${num} month(s)"
        1 -> {
            // sellingPeriod.duration fills the free-day count in the string.
            context.getString(if (months == 1) R.string.n_days_free_then_price_for_n_month else R.string.n_days_free_then_price_for_n_months, offer.sellingPeriod.duration, productPrice, months)
        }
        // "then ${productPrice} for ${num} month(s)"
        2 -> {
            context.getString(if (months == 1) R.string.then_price_for_n_month else R.string.then_price_for_n_months, productPrice, months)
        }
        // Offer type ordinal 3 produces empty text; an ordinal above 3 throws u2c9u2c9_2.
        3 -> {
            ""
        }
        else -> throw u2c9u2c9_2()
    }
    // Prefers the compare base plan's offer with a blank offerId, then the first compare offer of
    // any plan. With no compare offers at all, the whole result is null.
    val compareOffer = compareOffers.firstOrNull {
        it.basePlanId == comparePlanId && it.offerId.isBlank()
    } ?: compareOffers.firstOrNull() ?: return null
    val compareProductPrice = compareOffer.originalPrice.formattedPrice

    // offerPrice 基准价格
    var finalPrice = compareOffer.sellingPrice.formattedPriceCurrencyCode
    // finalPrice starts as the currency text of the compare offer's selling price, and the digits
    // are appended below.
    val priceDigit = compareOffer.sellingPrice.formattedPriceDigit

    // 减去当前优惠的金额
    try {
        // A blank selected digit run (for example a free phase from toPriceInfo) keeps the full
        // compare digits. Example: compare "9.99" minus selected "4.99" is 5.00, stripped to "5",
        // so finalPrice becomes "US$5".
        val selectedOfferPriceDigit = offer.sellingPrice.formattedPriceDigit.trim()
        if (selectedOfferPriceDigit.isBlank()) {
            finalPrice += priceDigit
        } else {
            // BigDecimal throws on digit runs that are not plain decimals, such as "1,299" with a
            // grouping comma. The empty catch then leaves finalPrice as the currency text alone.
            val difference = BigDecimal(priceDigit).subtract(BigDecimal(selectedOfferPriceDigit))
            // A zero difference becomes BigDecimal.ZERO so it prints as "0".
            val normalized = if (difference.signum() == 0) BigDecimal.ZERO else difference.stripTrailingZeros()
            finalPrice += normalized.toPlainString()
        }
    } catch (e: Throwable) {
    }

    // A missing picture URL or button text becomes an empty string rather than null.
    val picUrl = retentionPreference.picUrl ?: ""
    val buttonText = retentionPreference.buttonText ?: ""
    return PriceDetails(
        productDetails = productDetails,
        offer = offer,
        formattedPrice = formattedPrice,
        planPrice = planPrice,
        compareProductPrice = compareProductPrice,
        finalPrice = finalPrice,
        planOffer = planOffer,
        picUrl = picUrl,
        buttonText = buttonText,
    )
}

/**
 * The unit comes from the last letter of the string. So "P1Y6M" ends in M and becomes Month with
 * toTotalMonths 18. "P2W" parses to 14 days, and division rounding down gives Week with 2. "P10D"
 * gives BillingDay with 10. Strings that don't start with P or end in another letter return null.
 */
internal fun parseBillingPeriod(pricingPhase: ProductDetails.PricingPhase): ResultKt? {
    val billingPeriod = pricingPhase.billingPeriod
    if (billingPeriod.startsWith("P")) {
        val result = Period.parse(pricingPhase.billingPeriod)
        try {
            if (pricingPhase.billingPeriod.endsWith("Y")) {
                return SubscriptionPeriod(billingPeriod, result.years.toLong())
            } else if (pricingPhase.billingPeriod.endsWith("M")) {
                return Month(billingPeriod, result.toTotalMonths())
            } else if (pricingPhase.billingPeriod.endsWith("W")) {
                val monthValue = BigDecimal(result.days).divide(BigDecimal(7), 0, RoundingMode.DOWN).toLong()
                return Week(billingPeriod, monthValue)
            } else if (pricingPhase.billingPeriod.endsWith("D")) {
                return BillingDay(pricingPhase.billingPeriod, result.days.toLong())
            }
        } catch (e: Throwable) {
        }
    }
    return null
}

/**
 * Only these four exact strings map to a plan; "P6M", "P2W" or "P12M" return null.
 */
internal fun toSubscriptionPeriodUnit(pricingPhase: ProductDetails.PricingPhase): SubsPlan? {
    return when (pricingPhase.billingPeriod) {
        "P1Y" -> YearSubsPlan
        "P1M" -> MonthSubsPlan
        "P3M" -> ThreeMonthSubsPlan
        "P1W" -> WeekSubsPlan
        else -> null
    }
}

/**
 * These four checks count only purchases in PURCHASED state, so pending purchases are ignored; ids
 * match by prefix through containsProduct.
 */
internal fun hasRemoveAds(purchases: List<Purchase>): Boolean {
    return purchases.any { isPurchasedProduct(it, "remove_ads") }
}

/**
 * Also true for newcomer or retain offer purchases, whose ids start with this one.
 */
internal fun hasBlessedPremium(purchases: List<Purchase>): Boolean {
    return purchases.any { isPurchasedProduct(it, "blessed_premium") }
}

internal fun hasRetainOffer(purchases: List<Purchase>): Boolean {
    return purchases.any { isPurchasedProduct(it, "blessed_premium_retain_offer") }
}

internal fun hasNewcomerOffer(purchases: List<Purchase>): Boolean {
    return purchases.any { isPurchasedProduct(it, "blessed_premium_newcomer_offer") }
}

/**
 * History records are matched by product id alone, with no purchase-state check.
 */
internal fun hasHistoryProduct(history: PurchaseHistoryRecord, productId: String): Boolean {
    return containsProduct(productId, history.products)
}

internal fun isPurchasedProduct(purchase: Purchase, productId: String): Boolean {
    // The state check comes first, so products of a purchase that is not PURCHASED are never
    // examined.
    return purchase.purchaseState == Purchase.PurchaseState.PURCHASED && containsProduct(productId, purchase.products)
}
