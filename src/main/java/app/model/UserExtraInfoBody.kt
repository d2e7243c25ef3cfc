package app.model

import json.JsonField

/**
 * Carries user ids as a non-null list; nothing here rejects an empty list.
 */
data class UserExtraInfoBody(
    @JsonField("userIdList")
    val userIdList: List<Long>
)
