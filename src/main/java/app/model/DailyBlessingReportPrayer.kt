/*
 * Records one completed daily blessing report, with verse, inspiration and prayer text held as
 * plain strings, the completion date text, a timestamp and a list of typed answers.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DailyBlessingReportPrayer(
    @SerializedName("bookNo") val bookNo: String?,
    @SerializedName("chapterNo") val chapterNo: Int,
    @SerializedName("verseNo") val verseNo: Int,
    @SerializedName("verse") val verse: String,
    @SerializedName("inspiration") val inspiration: String?,
    @SerializedName("prayerTextRecord") val prayerTextRecord: String?,
    @SerializedName("completedDateStr") val completedDateStr: String,
    @SerializedName("blessingSummary") val blessingSummary: String?,
    @SerializedName("dailyBlessingAnswerList") val dailyBlessingAnswerList: List<Answer>?,
    @SerializedName("timestamp") val timestamp: Long
) {
    /**
     * One entry in dailyBlessingAnswerList, an answer string tagged with its type string.
     */
    data class Answer(
        @SerializedName("type") val type: String,
        @SerializedName("answer") val answer: String
    )
}
