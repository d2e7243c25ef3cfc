/*
 * Turns billing purchases into top-up orders priced from one-time offer details, taken from the
 * products already loaded in the balance state or else queried by product ID. The orders are
 * passed to offerStore for coin crediting, and the result is either an error or the outcome of
 * fetching offers.
 */
package app.balance

import amen.blessed.app.R
import app.session.UserStore
import app.model.LantaRenTopUpOrder
import app.result.Err
import app.result.Result
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import androidx.compose.runtime.MutableState

/**
 * Build the top-up orders for the purchases, save them and fetch the offers
 */
suspend fun TopUpViewModel.mapPurchases(
  purchases: List<Purchase>
): Result {
  val orders = purchases.mapNotNull { purchase ->
    val productId = purchase.products.joinToString()
    // Loaded products can only be reused while the state is BalanceDetail.
    val productDetails: MutableState<ProductDetails?>? = when (val state = uiState) {
      AnchorFollowStateIdle, is Failed -> null
      is BalanceDetail -> state.products
        .firstOrNull { product ->
          product.productId == productId && product.details.value?.oneTimePurchaseOfferDetails != null
        }
        ?.details
    }
    // Falls back to a details query when no matching loaded product has offer details.
    val oneTimePurchaseOfferDetails = productDetails?.value?.oneTimePurchaseOfferDetails
      ?: queryProductDetails(setOf(productId))
        ?.firstOrNull()
        ?.oneTimePurchaseOfferDetails
    oneTimePurchaseOfferDetails?.let { offer ->
      LantaRenTopUpOrder(
        priceAmountMicros = offer.priceAmountMicros,
        orderId = purchase.orderId ?: "",
        packageName = purchase.packageName,
        productId = productId,
        purchaseToken = purchase.purchaseToken,
        priceCurrencyCode = offer.priceCurrencyCode,
        formattedPrice = offer.formattedPrice,
      )
    }
  }

  UserStore.timestampOrNull()?.let { timestamp ->
    offerStore.saveTimestamp(timestamp)
  }
  // Runs before the size check, so the orders that were built are still saved when some purchases
  // were dropped.
  offerStore.add2UserCoins(orders)

  // For example, three purchases with only two priced orders give an error.
  if (purchases.size != orders.size) {
    return Err(application.getString(R.string.failed_to_top_up_please_retry))
  }

  return offerStore.fetchOffers()
}
