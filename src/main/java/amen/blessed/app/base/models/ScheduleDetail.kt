package amen.blessed.app.base.models

import android.os.Parcelable
import app.model.ContentStatus
import app.model.FollowStatus
import com.google.gson.annotations.SerializedName as JsonField
import kotlinx.parcelize.Parcelize
import app.util.TimeRangeFormatter
import java.time.Instant
import java.time.ZoneId

@Parcelize
data class ScheduleDetail(
    @JsonField("status")
    val status: Int,
    @JsonField("id")
    val id: Long,
    @JsonField("roomId")
    val roomId: String?,
    @JsonField("roomTheme")
    val roomTheme: String?,
    @JsonField("description")
    val description: String?,
    @JsonField("greetings")
    val greetings: String?,
    @JsonField("liveDurationMinute")
    val liveDurationMinute: Long?,
    @JsonField("userId")
    val userId: Long,
    @JsonField("displayName")
    val displayName: String?,
    @JsonField("displayHeadPic")
    val displayHeadPic: String?,
    @JsonField("startTime")
    val startTime: Long,
    @JsonField("endTime")
    val endTime: Long,
    @JsonField("subscribed")
    val subscribed: Boolean,
    @JsonField("coverPicture")
    val coverPicture: String?,
    @JsonField("subscribedCount")
    val subscribedCount: Long?,
    @JsonField("followStatus")
    val followStatus: Int,
    @JsonField("topic")
    val topic: String? = null,
    @JsonField("category")
    val category: String? = null,
    @JsonField("language")
    val language: String? = null,
) : Parcelable {
    /**
     * Only 1, 2 and 3 have their own status. 0, negatives and any unknown code all read as
     * UnderReview.
     */
    fun getReviewStatus() = when (status) {
        1 -> ContentStatus.Approved
        2 -> ContentStatus.FailureToPassTheReview
        3 -> ContentStatus.AlreadyBroadcast
        else -> ContentStatus.UnderReview
    }

    /**
     * A blank cover, not only a null one, falls back to the head picture. With neither set, the
     * result is an empty string, never null.
     */
    fun getCoverOrHeadPic(): String = if (coverPicture.isNullOrBlank()) {
        displayHeadPic.orEmpty()
    } else {
        coverPicture
    }

    // startTime and endTime are in seconds
    fun getTimeRangeText() =
        TimeRangeFormatter.format(Instant.ofEpochMilli(startTime.times(1000)).atZone(ZoneId.systemDefault()).toInstant()
            .toEpochMilli(), Instant.ofEpochMilli(endTime.times(1000)).atZone(ZoneId.systemDefault()).toInstant()
            .toEpochMilli())

    /**
     * This is derived from followStatus on each read, so it is not a separate parcelled or
     * compared field. An unknown code reads as Unfollowed.
     */
    val followState: FollowStatus
        get() = FollowStatus.entries.firstOrNull { it.code == followStatus }
            ?: FollowStatus.Unfollowed
}
