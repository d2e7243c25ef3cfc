package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

/**
 * What a purchase flow may do for a product, decided from the purchases the user already owns:
 * [UserProfileIcons] when they could not be queried, [AlreadyOwned], [Proceed], or [AllowUpdate]
 * to replace an owned subscription.
 */
sealed class BillDecision {
    /** The owned purchases could not be queried. */
    object UserProfileIcons : BillDecision()

    /** The product, or one that covers it, is already owned. */
    object AlreadyOwned : BillDecision()

    /** Nothing is owned: the flow starts as a new purchase. */
    object Proceed : BillDecision()
}

/**
 * Premium replaces the newest owned remove-ads subscription (keeping what was paid), unless premium
 * itself is owned. Any other owned purchase leaves nothing to replace, so the product counts as owned.
 */
internal suspend fun determineDecision(
    payments: PurchaseLauncher,
    billingClient: BillingClient,
    productDetails: ProductDetails
): BillDecision {
    val isSubscription = productDetails.subscriptionOfferDetails != null
    val purchases = PurchasesQueryCoroutine(billingClient, isSubscription).invoke()
        ?: return BillDecision.UserProfileIcons
    if (purchases.isEmpty()) return BillDecision.Proceed
    val productId = productDetails.productId
    if (!productId.startsWith("remove_ads") && productId.startsWith("blessed_premium") &&
        purchases.none { isPurchasedProduct(it, "blessed_premium") }
    ) {
        val latest = purchases.filter { isPurchasedProduct(it, "remove_ads") }.maxByOrNull { it.purchaseTime }
        if (latest != null) return AllowUpdate(latest.purchaseToken)
    }
    return BillDecision.AlreadyOwned
}
