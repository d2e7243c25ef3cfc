package app.billing

import amen.blessed.app.prayer.internal.blessing.main.logic.MultiStepSuspendLambda
import billing.PurchaseType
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
 * The first commit's form (MultiStepSuspendLambda case 21): premium replaces the newest owned
 * remove-ads purchase (keeping what was paid), unless premium itself is owned; any other owned
 * purchase leaves nothing to replace, so the product counts as owned.
 */
internal suspend fun determineDecision(
    payments: PurchaseLauncher,
    billingClient: BillingClient,
    productDetails: ProductDetails
): BillDecision {
    val type = if (productDetails.subscriptionOfferDetails != null) PurchaseType.Subs else PurchaseType.InApp
    return MultiStepSuspendLambda(type, billingClient, productDetails, 21).invoke(null) as BillDecision
}
