/*
 * Rebuilds the coin top-up orders to send to a BillingRepository from purchased coin products and
 * orders cached in AppPreferences. Each purchase is priced from the cached order with the same
 * order ID, or else from its product's one-time offer. Purchases with neither are dropped. Cached
 * and rebuilt orders are merged and passed to repository.obtain on the IO dispatcher.
 */
package analytics

import app.launch.AppPreferences
import app.model.LantaRenTopUpOrder
import app.result.Result as RestoreResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 恢复内购订单。
 * */
suspend fun restorePurchasesJob(
    purchases: List<Purchase>?,
    repository: BillingRepository,
    productDetails: List<ProductDetails>?,
): RestoreResult? {
    // 获取有效的订单记录
    val effectivePurchases = purchases?.takeIf { it.isNotEmpty() }
        ?.filter { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products.any { product ->
                product.contains("blessed_chat_coins")
            }
        }
    // 获取本地缓存的订单记录
    val localCaches = AppPreferences.lantaRenTopUpOrderCache?.orders
    // With no valid purchase and no cache, nothing is restored and the repository is never called.
    if (effectivePurchases.isNullOrEmpty() && localCaches.isNullOrEmpty()) {
        return null
    }
    if (effectivePurchases.isNullOrEmpty()) {
        // Cached orders alone skip the merge below, and obtain is called with no arguments.
        return withContext(Dispatchers.IO) { repository.obtain() }
    }
    // 转换订单记录
    val newOrders = effectivePurchases.mapNotNull { purchase ->
        val orderId = purchase.orderId.orEmpty()
        val packageName = purchase.packageName
        val productId = purchase.products.joinToString()
        val purchaseToken = purchase.purchaseToken
        val cache = localCaches?.firstOrNull { cache ->
            cache.orderId == orderId
        }
        // Cached price data takes precedence over the current product details.
        if (cache != null) {
            LantaRenTopUpOrder(
                cache.priceAmountMicros,
                orderId,
                packageName,
                productId,
                purchaseToken,
                cache.priceCurrencyCode,
                cache.formattedPrice
            )
        } else {
            // A missing detail or one-time offer yields null, so mapNotNull drops this purchase.
            productDetails?.firstOrNull { detail ->
                detail.productId == purchase.products.joinToString()
            }?.oneTimePurchaseOfferDetails?.let { offer ->
                LantaRenTopUpOrder(
                    offer.priceAmountMicros,
                    orderId,
                    packageName,
                    productId,
                    purchaseToken,
                    offer.priceCurrencyCode,
                    offer.formattedPrice
                )
            }
        }
    }
    // Caches are added first, so for equal orders the insertion-ordered set keeps the cached
    // instance and ignores the rebuilt one.
    val newUniqueOrders = mutableSetOf<LantaRenTopUpOrder>()
    if (!localCaches.isNullOrEmpty()) {
        newUniqueOrders += localCaches
    }
    if (newOrders.isNotEmpty()) {
        newUniqueOrders += newOrders
    }
    return withContext(Dispatchers.IO) { repository.obtain(newUniqueOrders) }
}
