package app.billing

import com.android.billingclient.api.BillingClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import offer.SubscriptionOffer

/**
 * The subscription products of [ids] with their offers, or null when the store could not be asked.
 * Products without a usable offer are left out.
 */
class SubsProductQuery(
    private val repository: BillingRepository,
    private val client: BillingClient,
    private val ids: Set<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<BillingSubsProduct>? {
    override suspend fun invoke(scope: CoroutineScope): List<BillingSubsProduct>? {
        val details = ProductDetailsCoroutine(client, ids, true).invoke() ?: return null
        return details.mapNotNull { product ->
            val offers = product.subscriptionOfferDetails.orEmpty().mapNotNull { offerDetails ->
                val offerId = offerDetails.offerId ?: ""
                val phases = offerDetails.pricingPhases.pricingPhaseList
                // The last phase is the recurring price; a first phase before it is the offer's.
                val phase = phases.lastOrNull() ?: return@mapNotNull null
                val introPhase = phases.first()
                // A base plan has one phase; a one-phase entry with an offer id is skipped.
                if (phases.size == 1 && offerId.isNotBlank() || phases.size > 2) return@mapNotNull null
                val period = toBillingPeriodInfo(phase)
                val introPeriod = toBillingPeriodInfo(introPhase)
                val plan = toSubscriptionPeriodUnit(phase)
                if (period == null || introPeriod == null || plan == null) return@mapNotNull null
                val type = when {
                    phases.size == 1 -> SubscriptionOffer.BASE
                    introPhase.priceAmountMicros == 0L -> SubscriptionOffer.FREE_TRIAL
                    introPeriod.recurrenceMode > 1 -> SubscriptionOffer.PAY_AS_GO
                    else -> SubscriptionOffer.SINGLE_PAY
                }
                BillingOffer(
                    product.productId, offerDetails.basePlanId, offerId, offerDetails.offerToken, plan,
                    parseBillingPeriod(phase), if (phases.size == 1) null else parseBillingPeriod(introPhase),
                    type, period, toPriceInfo(phase), introPeriod, toPriceInfo(introPhase)
                )
            }
            if (offers.isEmpty()) null else BillingSubsProduct(product, offers)
        }
    }
}
