package model

import com.google.gson.annotations.SerializedName

/** Body of behavior/bible/offlineReport: the bible record changes made while offline, in [list]. */
class BibleOfflineReport(@SerializedName("list") val list: List<OfflineChange>) {
    /** One change: a note, bookmark, highlight or read chapter ([type]), saved or, with [delete], removed. */
    class OfflineChange(
        @SerializedName("type") val type: Int,
        @SerializedName("bookNo") val bookNo: String?,
        @SerializedName("chapterNo") val chapterNo: Int,
        @SerializedName("verseNoStart") val verseNoStart: Int,
        @SerializedName("verseNos") val verseNos: String?,
        @SerializedName("content") val content: String?,
        @SerializedName("colorType") val colorType: String?,
        @SerializedName("delete") val delete: Boolean,
        @SerializedName("timestamp") val timestamp: Long,
    )
}
