package iap

import com.android.billingclient.api.QueryProductDetailsParams

/** Builds the billing library's product of a query. */
object ResultBuilder {
    fun build(productId: String, productType: String): QueryProductDetailsParams.Product =
        QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build()
}
