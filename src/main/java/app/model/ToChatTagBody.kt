package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Both account strings are non-nullable and must always be supplied.
 */
data class ToChatTagBody(
    @u2bd_2("fromAccount")
    val fromAccount: String,
    @u2bd_2("toAccount")
    val toAccount: String
)
