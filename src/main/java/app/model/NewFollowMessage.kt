/*
 * Gson-mapped notice that a user followed, with that user's display details, follow status and
 * official status. The raw creation time is private and is read as formatted text.
 */
package app.model

import com.google.gson.annotations.SerializedName
import dates.formatTime

data class NewFollowMessage(
        @SerializedName("sourceUserId")
        val sourceUserId: Long,
        @SerializedName("sourceDisplayName")
        val sourceDisplayName: String?,
        @SerializedName("sourceDisplayHeadPic")
        val sourceDisplayHeadPic: String?,
        @SerializedName("followStatus")
        val followStatus: Int,
        @SerializedName("createTime")
        private val createTime: Long,
        @SerializedName("sourceOfficialStatus")
        val sourceOfficialStatus: Int
) {
    /**
     * Formats the value again on each call through the imported formatTime extension. Nothing is
     * cached.
     */
    fun getCreateTime(): String = createTime.formatTime()
}
