/*
 * Gson-mapped result that pairs a boolean status with a message string.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CoinSupplyResult(
    @SerializedName("status") var status: Boolean,
    @SerializedName("msg") var msg: String
)
