package iap

import com.android.billingclient.api.QueryProductDetailsParams

/** An in-app product query: the product id ([input]) and type ([options]); [cachedResult] keeps the product built from them. */
class IapLambda(val input: String, val options: String) {
    var cachedResult: QueryProductDetailsParams.Product? = null
}
