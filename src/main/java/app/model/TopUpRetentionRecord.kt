package app.model

import json.JsonField

/** 充值召回记录 */
data class TopUpRetentionRecord(
    @JsonField("days")
    val days: List<String>
)
