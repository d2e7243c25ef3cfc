/*
 * Carries a single target id, stored as a string, for Gson.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ClearSingleSessionBody(
    @SerializedName("targetId") val targetId: String
)
