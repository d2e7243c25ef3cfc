package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * verse and completedDateStr are non-null, unlike the other text fields. A null answer list is not
 * the same as an empty one.
 */
data class DailyBlessingReportPrayer(
    @JsonField("bookNo") val bookNo: String?,
    @JsonField("chapterNo") val chapterNo: Int,
    @JsonField("verseNo") val verseNo: Int,
    @JsonField("verse") val verse: String,
    @JsonField("inspiration") val inspiration: String?,
    @JsonField("prayerTextRecord") val prayerTextRecord: String?,
    @JsonField("completedDateStr") val completedDateStr: String,
    @JsonField("blessingSummary") val blessingSummary: String?,
    @JsonField("dailyBlessingAnswerList") val dailyBlessingAnswerList: List<Answer>?,
    @JsonField("timestamp") val timestamp: Long
) {
    /**
     * Both type and answer are non-null Strings.
     */
    data class Answer(
        @JsonField("type") val type: String,
        @JsonField("answer") val answer: String
    )
}
