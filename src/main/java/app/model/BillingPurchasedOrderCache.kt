/*
 * Wraps a nullable list of purchase results under the JSON key "orders"; equality and hashing
 * defer to the list, so two caches match only when their lists hold equal results in the same
 * order.
 */
package app.model

import com.google.gson.annotations.SerializedName

class BillingPurchasedOrderCache(
    @field:SerializedName("orders")
    val orders:List<BillingPurchasedResult>?
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingPurchasedOrderCache) return false

        if (orders != other.orders) return false

        return true
    }

    override fun hashCode(): Int {
        return orders?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BillingPurchasedOrderCache(orders=$orders)"
    }
}
