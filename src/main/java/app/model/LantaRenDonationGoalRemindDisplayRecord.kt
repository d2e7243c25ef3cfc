package app.model

import g6.JsonField

/**
 * Both fields are non-nullable, so every record needs displayDay and times.
 */
data class LantaRenDonationGoalRemindDisplayRecord(
    @JsonField("displayDay") val displayDay: String,
    @JsonField("times") val times: Long,
)
