package app.model

import app.util.showCount
import com.google.gson.annotations.SerializedName as u2bd_2

data class ChatroomInfo(
    @u2bd_2("roomId") val roomId: String,
    @u2bd_2("id") val id: Long,
    @u2bd_2("userId") val userId: Long,
    @u2bd_2("date") val date: Long,
    @u2bd_2("displayName") val displayName: String?,
    @u2bd_2("profilePicture") val profilePicture: String?,
    @u2bd_2("coverPicture") val coverPicture: String?,
    @u2bd_2("roomTheme") val roomTheme: String?,
    @u2bd_2("tags") val tags: List<String>?,
    @u2bd_2("description") val description: String?,
    @u2bd_2("greetings") val greetings: String?,
    @u2bd_2("chatNum") val chatNum: Int,
    @u2bd_2("viewCount") val viewCount: Long,
) {
    // Cover picture, falling back to the profile picture when the cover is blank
    val displayPicture: String
        get() {
            // isNullOrBlank means a whitespace-only cover also falls back. The elvis covers either
            // branch, so a null profile picture yields "" and the result is never null.
            return if (coverPicture.isNullOrBlank()) {
                profilePicture
            } else {
                coverPicture
            } ?: ""
        }

    val viewCountText: String
        get() = viewCount.showCount()
}
