/*
 * One followed user as parsed by Gson: id, optional name and avatar, integer follow and official
 * statuses, and a Long follower count.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Following(
    @SerializedName("userId") val userId: Long,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("displayHeadPic") val displayHeadPic: String?,
    @SerializedName("followStatus") val followStatus: Int,
    @SerializedName("followersCount") val followersCount: Long,
    @SerializedName("officialStatus") val officialStatus: Int,
)
