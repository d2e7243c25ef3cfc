package app.model

import com.google.gson.annotations.SerializedName

/**
 * recordType has no default and must always be passed; type defaults to its code, but an explicit
 * type can disagree with it.
 */
data class BiblePushRecord (
    @SerializedName("bookNo") val bookNo: String,
    @SerializedName("chapterNo") val chapterNo: Int,
    @SerializedName("verseNoStart") val verseNoStart: Int,
    @SerializedName("verseNos") val verseNos: String,
    @Transient @SerializedName("recordType") val recordType: MarkType,
    // Numeric code of the record type, sent in place of the transient recordType
    @SerializedName("type") val type: Int = recordType.code,
    @SerializedName("content") val content: String? = null,
    @SerializedName("colorType") val colorType: String? = null,
)
