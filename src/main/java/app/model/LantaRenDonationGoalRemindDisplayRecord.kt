package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both fields are non-nullable, so every record needs displayDay and times.
 */
data class LantaRenDonationGoalRemindDisplayRecord(
    @JsonField("displayDay") val displayDay: String,
    @JsonField("times") val times: Long,
)
