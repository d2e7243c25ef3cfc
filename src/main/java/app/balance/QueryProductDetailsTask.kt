/*
 * Asks the store for the details of a set of one-time (INAPP) product ids after refreshing
 * products through BillingManager. Ids are trimmed and blank ones dropped, so {" coins_100 ", ""}
 * queries only "coins_100". The result is null when the client isn't ready, when no id remains, or
 * when the store's code isn't OK. Otherwise it is the store's list, which may hold fewer entries
 * than were asked for.
 */
package app.balance

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class QueryProductDetailsTask(private val viewModel: BillingManager,
                              private val productIds: Set<String>
                              ) {

    suspend operator fun invoke() : List<ProductDetails>? = viewModel.run{
        BillingManager.refreshProducts(this)
        if (!billingClient.isReady) {
            return@run null
        }
        val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
        // A Set holds no duplicates, but two ids that differ only in surrounding spaces both
        // become the same trimmed id here.
        for(productId in productIds) {
            // Blank ids are skipped
            productId.trim().takeIf { it.isNotBlank() }?.let {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(ProductType.INAPP)
                    .build()
            }?.let { productList.add(it) }
        }
        // An empty product list is not sent to the store at all.
        if (productList.isEmpty()) {
            return@run null
        }
        val sp = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        val queryProductDetailsResult: ProductDetailsResult = billingClient.queryProductDetails(sp)
        return@run if (queryProductDetailsResult.billingResult.responseCode == BillingResponseCode.OK) {
            return@run queryProductDetailsResult.productDetailsList
        } else {
            null
        }
    }
}
