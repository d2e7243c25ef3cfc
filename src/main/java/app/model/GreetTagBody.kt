/*
 * Gson-mapped body naming a sender account and a recipient account.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class GreetTagBody(
    @SerializedName("fromAccount")
    val fromAccount: String,
    @SerializedName("toAccount")
    val toAccount: String
)
