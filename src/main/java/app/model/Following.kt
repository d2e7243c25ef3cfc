package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * followStatus and officialStatus are raw Ints; this class checks no value range.
 */
data class Following(
    @u2bd_2("userId") val userId: Long,
    @u2bd_2("displayName") val displayName: String?,
    @u2bd_2("displayHeadPic") val displayHeadPic: String?,
    @u2bd_2("followStatus") val followStatus: Int,
    @u2bd_2("followersCount") val followersCount: Long,
    @u2bd_2("officialStatus") val officialStatus: Int,
)
