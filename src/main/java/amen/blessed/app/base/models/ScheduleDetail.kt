/*
 * Carries one scheduled live room as Gson reads it from JSON, keyed by the @SerializedName names,
 * and as a Parcelable whose code @Parcelize generates. Its helpers turn raw codes into enums and
 * pick display values. startTime and endTime are seconds; getTimeRangeText multiplies each by
 * 1000, and converting to a zoned time and back keeps the same instant, so TimeRangeFormatter
 * receives plain epoch milliseconds: 1700000000 becomes 1700000000000.
 */
package amen.blessed.app.base.models

import android.os.Parcelable
import app.model.ContentStatus
import app.model.FollowStatus
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.util.TimeRangeFormatter
import java.time.Instant
import java.time.ZoneId

@Parcelize
data class ScheduleDetail(
    @SerializedName("status")
    val status: Int,
    @SerializedName("id")
    val id: Long,
    @SerializedName("roomId")
    val roomId: String?,
    @SerializedName("roomTheme")
    val roomTheme: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("greetings")
    val greetings: String?,
    @SerializedName("liveDurationMinute")
    val liveDurationMinute: Long?,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("displayHeadPic")
    val displayHeadPic: String?,
    @SerializedName("startTime")
    val startTime: Long,
    @SerializedName("endTime")
    val endTime: Long,
    @SerializedName("subscribed")
    val subscribed: Boolean,
    @SerializedName("coverPicture")
    val coverPicture: String?,
    @SerializedName("subscribedCount")
    val subscribedCount: Long?,
    @SerializedName("followStatus")
    val followStatus: Int,
    @SerializedName("topic")
    val topic: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("language")
    val language: String? = null,
) : Parcelable {
    /**
     * Only status codes 1, 2 and 3 have their own ContentStatus; 0, negatives and any other code
     * read as UnderReview.
     */
    fun getReviewStatus() = when (status) {
        1 -> ContentStatus.Approved
        2 -> ContentStatus.FailureToPassTheReview
        3 -> ContentStatus.AlreadyBroadcast
        else -> ContentStatus.UnderReview
    }

    /**
     * A null, empty or whitespace-only cover falls back to the head picture, and to an empty
     * string if that is null too.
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
     * Recomputed on each read by scanning FollowStatus entries for a matching code; a code that no
     * entry has yields Unfollowed.
     */
    val followState: FollowStatus
        get() = FollowStatus.entries.firstOrNull { it.code == followStatus }
            ?: FollowStatus.Unfollowed
}
