/*
 * Holds a room listing read by Gson, with every setter private so outside code only reads the
 * values. From the raw fields it derives four display values: a review state from the status code,
 * and a picture string that prefers the cover over the profile image. It also gives a formatted
 * subscriber count and a time range built from second-based start and end stamps. Equality,
 * hashing and toString cover all eighteen serialized fields, including the private date, chatNum
 * and status, but none of the derived properties.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.time.Instant
import java.time.ZoneId
import ui.CheckboxIcon

class ScheduleRoom {
    /**
     * 创建时间
     */
    @SerializedName("date")
    private var date = 0L

    /**
     * 房间人数
     */
    @SerializedName("chatNum")
    private var chatNum = 0L

    /**
     * 房间名称
     */
    @SerializedName("displayName")
    var displayName: String? = null
        private set

    /**
     * 房间描述
     */
    @SerializedName("description")
    var description: String? = null
        private set

    /**
     * 房间问候语
     */
    @SerializedName("greetings")
    var greetings: String? = null
        private set

    /**
     * 预约房间id或直播db id
     */
    @SerializedName("id")
    var id = 0L
        private set

    /**
     * 用户id
     */
    @SerializedName("userId")
    var userId = 0L
        private set

    /**
     * 直播房间id
     */
    @SerializedName("roomId")
    var roomId: String? = null
        private set

    /**
     * 房间横幅
     */
    @SerializedName("coverPicture")
    var coverPicture: String? = null
        private set

    /**
     * 房间主题
     */
    @SerializedName("roomTheme")
    var roomTheme: String? = null
        private set

    /**
     * 房间头像
     */
    @SerializedName("profilePicture")
    var profilePicture: String? = null
        private set

    /**
     * 是否发布房间消息
     */
    @SerializedName("publishChatSwitch")
    var publishChatSwitch: Int = 0
        private set

    /**
     * 开始时间秒时间戳
     */
    @SerializedName("startTime")
    var startTime: Long = 0
        private set

    /**
     * 结束时间秒时间戳
     */
    @SerializedName("endTime")
    var endTime: Long = 0
        private set

    /**
     * Unlike startTime and endTime, this is nullable, so a missing JSON key leaves it null rather
     * than 0; timeRange does not read it.
     */
    @SerializedName("liveDurationMinute")
    var liveDurationMinute: Long? = null
        private set

    /**
     * 直播审核态 0  待审核  1  审核通过 2 审核不通过 3  已直播
     */
    @SerializedName("status")
    private var status = 0

    /**
     * 是否订阅
     */
    @SerializedName("subscribed")
    var isSubscribed = false
        private set

    /**
     * 订阅数
     */
    @SerializedName("subscribedCount")
    var subscribedCount = 0L
        private set

    /**
     * The raw status is compared, not reviewStatus, so rooms with status 0 and 5 are unequal even
     * though both read as UnderReview.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleRoom) return false

        if (date != other.date) return false
        if (chatNum != other.chatNum) return false
        if (displayName != other.displayName) return false
        if (description != other.description) return false
        if (greetings != other.greetings) return false
        if (id != other.id) return false
        if (userId != other.userId) return false
        if (roomId != other.roomId) return false
        if (coverPicture != other.coverPicture) return false
        if (roomTheme != other.roomTheme) return false
        if (profilePicture != other.profilePicture) return false
        if (publishChatSwitch != other.publishChatSwitch) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (liveDurationMinute != other.liveDurationMinute) return false
        if (status != other.status) return false
        if (isSubscribed != other.isSubscribed) return false
        if (subscribedCount != other.subscribedCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + chatNum.hashCode()
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (greetings?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + (coverPicture?.hashCode() ?: 0)
        result = 31 * result + (roomTheme?.hashCode() ?: 0)
        result = 31 * result + (profilePicture?.hashCode() ?: 0)
        // publishChatSwitch and status are Int, so they are added directly; an Int's hashCode is
        // its own value, so this matches calling hashCode.
        result = 31 * result + publishChatSwitch
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (liveDurationMinute?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + isSubscribed.hashCode()
        result = 31 * result + subscribedCount.hashCode()
        return result
    }

    /**
     * The isSubscribed property is labelled "subscribed" here, which is its JSON key.
     */
    override fun toString(): String {
        return "ScheduleRoom(" +
                "date=$date, " +
                "chatNum=$chatNum, " +
                "displayName=$displayName, " +
                "description=$description, " +
                "greetings=$greetings, " +
                "id=$id, " +
                "userId=$userId, " +
                "roomId=$roomId, " +
                "coverPicture=$coverPicture, " +
                "roomTheme=$roomTheme, " +
                "profilePicture=$profilePicture, " +
                "publishChatSwitch=$publishChatSwitch, " +
                "startTime=$startTime, " +
                "endTime=$endTime, " +
                "liveDurationMinute=$liveDurationMinute, " +
                "status=$status, " +
                "subscribed=$isSubscribed, " +
                "subscribedCount=$subscribedCount" +
                ")"
    }

    val reviewStatus: ContentStatus
        get() {
            // Only codes 1, 2 and 3 get their own state; the default 0 and any unknown code fall
            // to UnderReview. For example, status 7 reads as under review.
            when (status) {
                1 -> return ContentStatus.Approved
                2 -> return ContentStatus.FailureToPassTheReview
                3 -> return ContentStatus.AlreadyBroadcast
                else -> return ContentStatus.UnderReview
            }
        }

    /**
     * The cover is used unless it is null, empty or whitespace only, and otherwise profilePicture
     * is used. The profile value is not checked for blankness. For example, a cover of "  " with
     * profile "p" gives "p".
     */
    val displayPicture: String
        /**
         * 显示图片
         */
        get() {
            //横幅为空   显示头像占位
            val pic = if (coverPicture.isNullOrBlank()) profilePicture else coverPicture
            // A null profile picture, reached only when the cover is also unusable, falls back to
            // an empty string, so the result is never null.
            return pic ?: ""
        }

    /**
     * Formatting of the count is delegated entirely to CheckboxIcon.formatCount.
     */
    val subscribedCountText: String
        get() = CheckboxIcon.formatCount(subscribedCount)


    /**
     * Seconds are turned into milliseconds by multiplying by 1000, so startTime 1700000000 becomes
     * 1700000000000. The zone conversion leaves the instant unchanged, so the formatter receives
     * plain epoch milliseconds. A default of 0 is passed as epoch zero.
     */
    val timeRange: String
        get() = app.util.TimeRangeFormatter.format(
            Instant.ofEpochMilli(startTime * 1000L).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            Instant.ofEpochMilli(endTime * 1000L).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        )
}
