package app.model

import com.google.gson.annotations.SerializedName as JsonField

/** 充值召回记录 */
data class TopUpRetentionRecord(
    @JsonField("days")
    val days: List<String>
)
