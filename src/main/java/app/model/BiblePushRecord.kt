package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * recordType has no default and must always be passed; type defaults to its code, but an explicit
 * type can disagree with it.
 */
data class BiblePushRecord (
    @JsonField("bookNo") val bookNo: String,
    @JsonField("chapterNo") val chapterNo: Int,
    @JsonField("verseNoStart") val verseNoStart: Int,
    @JsonField("verseNos") val verseNos: String,
    @Transient @JsonField("recordType") val recordType: MarkType,
    // Numeric code of the record type, sent in place of the transient recordType
    @JsonField("type") val type: Int = recordType.code,
    @JsonField("content") val content: String? = null,
    @JsonField("colorType") val colorType: String? = null,
)
