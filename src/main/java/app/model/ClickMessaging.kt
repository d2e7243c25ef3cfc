package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * messageId and taskId are both non-null Strings.
 */
data class ClickMessaging(
    @JsonField("messageId") val messageId: String,
    @JsonField("taskId") val taskId: String
)
