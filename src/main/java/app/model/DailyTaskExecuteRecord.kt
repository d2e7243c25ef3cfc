/*
 * Gson-mapped record holding the latest display date as a string.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DailyTaskExecuteRecord(
    @SerializedName("latestDisplayDate")
    val latestDisplayDate: String
)
