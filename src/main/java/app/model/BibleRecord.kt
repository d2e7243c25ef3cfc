package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * verseNoStart is a required Int, while verseNos is an optional String.
 */
data class BibleRecord(
    @JsonField("bookNo") var bookNo: String,
    @JsonField("chapterNo") var chapterNo: Int,
    @JsonField("verseNoStart") var verseNoStart: Int,
    @JsonField("verseNos") var verseNos: String?,
    @JsonField("content") var content: String?,
    @JsonField("colorType") var colorType: String?,
    @JsonField("timestamp") var timestamp: Long
)
