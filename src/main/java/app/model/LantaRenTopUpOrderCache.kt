/*
 * Gson-mapped cache of user ids and orders; data-class equality makes identical orders one set
 * entry.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenTopUpOrderCache(
    @SerializedName("purchasedUserIds")
    val purchasedUserIds: Set<Long>?,
    @SerializedName("orders")
    val orders: Set<LantaRenTopUpOrder>?
)
