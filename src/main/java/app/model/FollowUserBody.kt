package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * roomId may be null; followStatus is a raw Int with no range check.
 */
data class FollowUserBody(
    @u2bd_2("targetId") val targetId: Long,
    @u2bd_2("roomId") val roomId: String?,
    @u2bd_2("followStatus") val followStatus: Int,
)
