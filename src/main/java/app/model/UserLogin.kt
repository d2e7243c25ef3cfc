/*
 * Gson-mapped login request carrying the account type, an optional distinct id and a Firebase ID
 * token.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UserLogin(
    @SerializedName("type") val type: Int,
    @SerializedName("distinctId") val distinctId: String?,
    @SerializedName("firebaseIdToken") val firebaseIdToken: String,
)
