/*
 * Gson model of a member's details: a required user id, an optional name and head picture, a
 * private hidden-status integer, and a total cost as a Double, with numeric fields defaulting to
 * zero.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenChatLineMemberDetail(
    @SerializedName("userId")
    var userId: String,

    @SerializedName("displayName")
    var displayName: String? = null,

    @SerializedName("displayHeadPic")
    var displayHeadPic: String? = null,

    @SerializedName("hideStatus")
    private var hideStatus: Int = 0,

    @SerializedName("totalCost")
    var totalCost: Double = 0.0,
)
