/*
 * Gson-mapped body with required fromAccount, toAccount and groupName strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ConversationGroupBody(
    @SerializedName("fromAccount") val fromAccount:String,
    @SerializedName("toAccount") val toAccount:String,
    @SerializedName("groupName") val groupName:String
)
