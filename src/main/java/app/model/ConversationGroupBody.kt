package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * All three fields are required non-null strings, though an empty string is accepted.
 */
data class ConversationGroupBody(
    @JsonField("fromAccount") val fromAccount:String,
    @JsonField("toAccount") val toAccount:String,
    @JsonField("groupName") val groupName:String
)
