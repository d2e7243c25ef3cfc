package billingutil

import app.billing.BillingSubsProduct
import app.billing.buildPriceDetails
import app.model.BillingPremiumProductConfig
import app.premium.PremiumPurchasesLogic
import com.facebook.appevents.u2c8_2
import luckydraw.LuckyDrawProduct

/**
 * The lucky draw's prize: the discount [preference] names, priced from [products] (the loaded
 * subscription products), or null when the discount is off or its products are not loaded.
 */
fun findLuckyDrawOffer(
    logic: PremiumPurchasesLogic,
    products: List<BillingSubsProduct>,
    preference: BillingPremiumProductConfig.RetentionPreferences.Preferences?,
    includeOfferId: Boolean,
): LuckyDrawProduct? {
    if (products.none { it.productId == preference?.discountProductId }) return null
    val details = buildPriceDetails(u2c8_2.application, logic, preference, includeOfferId) ?: return null
    return LuckyDrawProduct(details.productDetails, details)
}
