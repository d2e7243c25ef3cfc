package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * msg is a non-null String whatever the value of status.
 */
data class CoinSupplyResult(
    @JsonField("status") var status: Boolean,
    @JsonField("msg") var msg: String
)
