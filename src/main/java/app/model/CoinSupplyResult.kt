package app.model

import json.JsonField

/**
 * msg is a non-null String whatever the value of status.
 */
data class CoinSupplyResult(
    @JsonField("status") var status: Boolean,
    @JsonField("msg") var msg: String
)
