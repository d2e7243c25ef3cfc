package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Neither field has a default, so each record needs both displayDay and times.
 */
data class LantaRenGiveGiftRemindDisplayRecord(
    @JsonField("displayDay")
    val displayDay: String,
    @JsonField("times")
    val times: Long,
)
