package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Both accounts are plain strings; nothing here checks that they differ.
 */
data class GreetTagBody(
    @u2bd_2("fromAccount")
    val fromAccount: String,
    @u2bd_2("toAccount")
    val toAccount: String
)
