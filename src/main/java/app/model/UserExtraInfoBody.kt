package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Carries user ids as a non-null list; nothing here rejects an empty list.
 */
data class UserExtraInfoBody(
    @JsonField("userIdList")
    val userIdList: List<Long>
)
