package model

import com.google.gson.annotations.SerializedName as JsonField

/** Body of behavior/bible/offlineReport: the bible record changes made while offline, in [list]. */
class BibleOfflineReport(@JsonField("list") val list: List<OfflineChange>) {
    /** One change: a note, bookmark, highlight or read chapter ([type]), saved or, with [delete], removed. */
    class OfflineChange(
        @JsonField("type") val type: Int,
        @JsonField("bookNo") val bookNo: String?,
        @JsonField("chapterNo") val chapterNo: Int,
        @JsonField("verseNoStart") val verseNoStart: Int,
        @JsonField("verseNos") val verseNos: String?,
        @JsonField("content") val content: String?,
        @JsonField("colorType") val colorType: String?,
        @JsonField("delete") val delete: Boolean,
        @JsonField("timestamp") val timestamp: Long,
    )
}
