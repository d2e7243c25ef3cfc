/*
 * Fetches ProductDetails for a set of product ids through the billing client's suspending query.
 * The boolean picks "subs" or "inapp" as the product type for every id. It returns null when the
 * client is not ready, when the set is empty, or when no usable id remains. Otherwise it returns
 * the list from the query.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

internal class ProductDetailsCoroutine(
  private val billingClient: BillingClient,
  private val productIds: Set<String>,
  private val context: Boolean,
) {
  internal suspend fun invoke(): List<ProductDetails>? {
    if (!billingClient.isReady()) return null
    if (productIds.isEmpty()) return null
    val arrayList = ArrayList<QueryProductDetailsParams.Product>()
    for (iterator in productIds) {
      // Ids are trimmed and blank ones dropped, so {" a ", "  "} queries only "a". If every id is
      // blank, the check below returns null without calling the client.
      val k = iterator.trim().toString()
      val obj: QueryProductDetailsParams.Product? = if (k.isBlank()) null else
        QueryProductDetailsParams.Product.newBuilder().setProductId(k).setProductType(if (context) "subs" else "inapp").build()
      if (obj != null) arrayList.add(obj)
    }
    if (arrayList.isEmpty()) return null
    return billingClient.queryProductDetails(
      QueryProductDetailsParams.newBuilder().setProductList(arrayList).build())
        .productDetailsList
  }
}
