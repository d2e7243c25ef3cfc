package app.model

import com.google.gson.annotations.SerializedName as JsonField
import dates.formatTime

data class NewFollowMessage(
        @JsonField("sourceUserId")
        val sourceUserId: Long,
        @JsonField("sourceDisplayName")
        val sourceDisplayName: String?,
        @JsonField("sourceDisplayHeadPic")
        val sourceDisplayHeadPic: String?,
        @JsonField("followStatus")
        val followStatus: Int,
        @JsonField("createTime")
        private val createTime: Long,
        @JsonField("sourceOfficialStatus")
        val sourceOfficialStatus: Int
) {
    /**
     * createTime stays private, so callers get only the formatTime string, never the raw Long.
     */
    fun getCreateTime(): String = createTime.formatTime()
}
