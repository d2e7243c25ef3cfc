/*
 * Parcelable arguments for the schedule editor page: room details, optional schedule id and texts,
 * a start time in milliseconds and a duration in minutes.
 */
package amen.blessed.app.base.router

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditorSchedulePageNavigation(
    val edit: Boolean,
    val scheduleId: Long?,
    val roomId: String,
    val roomCover: String?,
    val roomTheme: String?,
    val description: String?,
    val greetings: String?,
    val startTimeMillis: Long,
    val liveDurationMinute: Long
) : Parcelable
