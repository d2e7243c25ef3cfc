package amen.blessed.app.prayer.internal.blessing.main.logic

import android.app.Activity
import androidx.compose.runtime.MutableIntState
import app.analytics2.AnalyticsEvents
import app.billing.BillingService
import app.purchase.PurchaseTrackInfo
import app.reading.ReadingKind
import app.reading.ReadingState
import com.android.billingclient.api.ProductDetails
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import app.blessing.ui3.CacheEmitter
import com.airbnb.lottie.compose.LottieAnimatable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlin.coroutines.Continuation

/**
 * R8-merged suspend lambdas: [kind] picks the body, the arguments are its captured values.
 * Kind 0 (the six-argument form) is a floating like of the audience page: each time the like's
 * trigger counts up, the like jumps to a random spot of the page and plays its animation once.
 * Kind 1 buys a reading offer's option, kind 3 a subscription page's picked plan.
 */
class PurchaseSuspendLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<*>?) :
        this(first, second, third, fourth, fifth, completion, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                // A reading offer's purchase (LambdaDispatcher case 9): the option's product
                // bought from the offer's page, its click tracked with the option and group.
                val product = first as ProductDetails
                val state = second as ReadingState
                val option = third as ReadingKind
                val trackInfo = fourth as PurchaseTrackInfo
                val groupId = fifth as Long
                AnalyticsEvents.trackPurchaseShow(
                    trackInfo.event + "_click", trackInfo.source, trackInfo.position, trackInfo.type,
                    listOf(product.productId), trackInfo.enabled,
                    (trackInfo.extra ?: emptyMap()) + mapOf("option" to option.name.lowercase(), "group_id" to groupId),
                )
                val offerToken = product.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: ""
                BillingService.launchBillingFlow(state.owner as Activity, product, offerToken)
            }
            3 -> {
                // A subscription page's purchase (CallbackDispatcher 3): the plan bought from the page, its click tracked.
                val product = second as ProductDetails
                val trackInfo = fourth as PurchaseTrackInfo
                AnalyticsEvents.trackPurchaseShow(
                    trackInfo.event + "_click", trackInfo.source, trackInfo.position, trackInfo.type,
                    listOf(product.productId), trackInfo.enabled, (trackInfo.extra ?: emptyMap()) + mapOf("group_id" to fifth),
                )
                val offerToken = product.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: ""
                BillingService.launchBillingFlow(third as Activity, product, offerToken)
            }
            else -> {
                val trigger = first as MutableIntState
                val range = second as Offset
                // The trigger starts at 0; every like after that counts it up, and the first commit's
                // collector moves the like and plays it.
                snapshotFlow { trigger.intValue }.filter { it > 0 }
                    .collect(CacheEmitter(range.packedValue, third as LottieAnimatable, fourth as MutableState<*>, fifth as State<*>) as FlowCollector<Int>)
            }
        }
    }
}
