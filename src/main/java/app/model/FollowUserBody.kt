/*
 * Request body pairing a target user id with an optional room id and follow status.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FollowUserBody(
    @SerializedName("targetId") val targetId: Long,
    @SerializedName("roomId") val roomId: String?,
    @SerializedName("followStatus") val followStatus: Int,
)
