package app.model

import com.google.gson.annotations.SerializedName

/** 充值召回记录 */
data class TopUpRetentionRecord(
    @SerializedName("days")
    val days: List<String>
)
