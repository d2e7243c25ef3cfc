/*
 * Wraps a product's details fetched from the billing client.
 */
package app.billing

import com.android.billingclient.api.ProductDetails

data class BillingInAppProduct(
  val detail: ProductDetails
)
