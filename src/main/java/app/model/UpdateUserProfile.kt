package app.model

import com.google.gson.annotations.SerializedName

/** 更新用户信息 */
data class UpdateUserProfile(
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("displayHeadPic")
    val displayHeadPic: String,
    @SerializedName("introduction")
    val introduction: String?,
    @SerializedName("tags")
    val tags: List<String>?
)
