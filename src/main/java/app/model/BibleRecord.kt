/*
 * Holds one Bible verse record that Gson reads or writes, with each property bound to the JSON key
 * of the same name.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BibleRecord(
    @SerializedName("bookNo") var bookNo: String,
    @SerializedName("chapterNo") var chapterNo: Int,
    @SerializedName("verseNoStart") var verseNoStart: Int,
    @SerializedName("verseNos") var verseNos: String?,
    @SerializedName("content") var content: String?,
    @SerializedName("colorType") var colorType: String?,
    @SerializedName("timestamp") var timestamp: Long
)
