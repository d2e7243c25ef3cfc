package app.model

import com.google.gson.annotations.SerializedName as JsonField

/** 更新用户信息 */
data class UpdateUserProfile(
    @JsonField("displayName")
    val displayName: String,
    @JsonField("displayHeadPic")
    val displayHeadPic: String,
    @JsonField("introduction")
    val introduction: String?,
    @JsonField("tags")
    val tags: List<String>?
)
