package app.cybeza

import json.JsonField

/**
 * Both fields have defaults, so it can be built with no arguments.
 */
data class LantaRenMemberChatTypeImMessage(
    @JsonField("userId")
    val userId: String? = null,
    @JsonField("hideStatus")
    val hideStatus: Int = 0,
)
