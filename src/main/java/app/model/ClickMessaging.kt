/*
 * Pairs a message id with a task id, both Gson-mapped strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ClickMessaging(
    @SerializedName("messageId") val messageId: String,
    @SerializedName("taskId") val taskId: String
)
