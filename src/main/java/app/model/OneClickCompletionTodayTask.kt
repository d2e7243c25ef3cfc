package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Every task field is nullable, so a missing count stays null, not zero.
 */
data class OneClickCompletionTodayTask(
    @u2bd_2("dailyBlessingTask")
    val dailyBlessingTask: Int?,
    @u2bd_2("quizTask")
    val quizTask: Int?,
    @u2bd_2("bibleReadTask")
    val bibleReadTask: Int?,
)
