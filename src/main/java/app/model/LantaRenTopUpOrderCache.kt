package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both sets are nullable; as Sets, repeated user ids or equal orders collapse.
 */
data class LantaRenTopUpOrderCache(
    @JsonField("purchasedUserIds")
    val purchasedUserIds: Set<Long>?,
    @JsonField("orders")
    val orders: Set<LantaRenTopUpOrder>?
)
