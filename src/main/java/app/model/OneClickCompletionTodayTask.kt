/*
 * Gson-mapped body with one nullable integer each for the blessing, quiz and Bible-reading tasks.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class OneClickCompletionTodayTask(
    @SerializedName("dailyBlessingTask")
    val dailyBlessingTask: Int?,
    @SerializedName("quizTask")
    val quizTask: Int?,
    @SerializedName("bibleReadTask")
    val bibleReadTask: Int?,
)
