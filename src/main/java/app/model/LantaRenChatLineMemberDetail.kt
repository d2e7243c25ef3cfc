package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * userId is the only property without a default and must be non-null.
 */
data class LantaRenChatLineMemberDetail(
    @u2bd_2("userId")
    var userId: String,

    @u2bd_2("displayName")
    var displayName: String? = null,

    @u2bd_2("displayHeadPic")
    var displayHeadPic: String? = null,

    @u2bd_2("hideStatus")
    private var hideStatus: Int = 0,

    @u2bd_2("totalCost")
    var totalCost: Double = 0.0,
)
