package app.cybeza

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both fields have defaults, so it can be built with no arguments.
 */
data class LantaRenMemberChatTypeImMessage(
    @JsonField("userId")
    val userId: String? = null,
    @JsonField("hideStatus")
    val hideStatus: Int = 0,
)
