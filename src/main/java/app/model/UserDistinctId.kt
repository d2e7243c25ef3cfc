/*
 * Gson body wrapping a single string under the key distinctId.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UserDistinctId(
    @SerializedName("distinctId")
    val distinctId: String
)
