/*
 * Describes one chat room as read by Gson and adds two display values. One is a picture string
 * chosen from the cover or the profile picture; the other is the view count formatted through
 * showCount.
 */
package app.model

import app.util.showCount
import com.google.gson.annotations.SerializedName

data class ChatroomInfo(
    @SerializedName("roomId") val roomId: String,
    @SerializedName("id") val id: Long,
    @SerializedName("userId") val userId: Long,
    @SerializedName("date") val date: Long,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("profilePicture") val profilePicture: String?,
    @SerializedName("coverPicture") val coverPicture: String?,
    @SerializedName("roomTheme") val roomTheme: String?,
    @SerializedName("tags") val tags: List<String>?,
    @SerializedName("description") val description: String?,
    @SerializedName("greetings") val greetings: String?,
    @SerializedName("chatNum") val chatNum: Int,
    @SerializedName("viewCount") val viewCount: Long,
) {
    // Cover picture, falling back to the profile picture when the cover is blank
    val displayPicture: String
        get() {
            // Blank covers such as "" or "  " also fall back. If the profile picture is null, the
            // elvis yields "", but a blank profile picture is returned as it is.
            return if (coverPicture.isNullOrBlank()) {
                profilePicture
            } else {
                coverPicture
            } ?: ""
        }

    val viewCountText: String
        get() = viewCount.showCount()
}
