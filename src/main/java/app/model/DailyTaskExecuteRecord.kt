package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * latestDisplayDate is kept as text, not parsed into a date type.
 */
data class DailyTaskExecuteRecord(
    @u2bd_2("latestDisplayDate")
    val latestDisplayDate: String
)
