package paywall

import android.app.Activity
import app.billing.BillingOffer
import app.billing.BillingSubsProduct
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction2

/**
 * The remove-ads page's loaded state (MultiStepSuspendLambda case 20): the product to buy, the
 * title, subtitle and buy button's price label, and the page's back, buy and restore actions.
 */
data class PaywallUiState(
    val paywallProduct: PaywallProduct,
    val title: String,
    val subtitle: String,
    val priceLabel: String,
    val product: BillingSubsProduct,
    val offer: BillingOffer,
    val onBack: KFunction0<Unit>,
    val onBuy: KFunction2<Activity, PaywallProduct, Unit>,
    val onRestore: KFunction0<Unit>,
)
