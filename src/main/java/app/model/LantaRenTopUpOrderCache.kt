package app.model

import json.JsonField

/**
 * Both sets are nullable; as Sets, repeated user ids or equal orders collapse.
 */
data class LantaRenTopUpOrderCache(
    @JsonField("purchasedUserIds")
    val purchasedUserIds: Set<Long>?,
    @JsonField("orders")
    val orders: Set<LantaRenTopUpOrder>?
)
