package billing

import app.billing.isPurchasedProduct
import app.billing.parseBillingPeriod
import app.billing.toBillingPeriodInfo
import app.billing.toPriceInfo
import app.billing.toSubscriptionPeriodUnit
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * The billing helpers under the names MultiStepSuspendLambda cases 21 and 22 call them by, handing
 * on to `app.billing`'s (BillingUtils.kt): a pricing phase's period info, price, plan and period.
 */
object BillingMappers {
    fun containsProduct(purchase: Purchase, productId: String) = isPurchasedProduct(purchase, productId)

    fun priceOf(phase: ProductDetails.PricingPhase) = toBillingPeriodInfo(phase)

    fun cycleOf(phase: ProductDetails.PricingPhase) = toPriceInfo(phase)

    fun periodOf(phase: ProductDetails.PricingPhase) = toSubscriptionPeriodUnit(phase)

    fun recurrenceOf(phase: ProductDetails.PricingPhase) = parseBillingPeriod(phase)
}
