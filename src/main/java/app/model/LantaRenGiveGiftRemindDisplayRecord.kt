package app.model

import json.JsonField

/**
 * Neither field has a default, so each record needs both displayDay and times.
 */
data class LantaRenGiveGiftRemindDisplayRecord(
    @JsonField("displayDay")
    val displayDay: String,
    @JsonField("times")
    val times: Long,
)
