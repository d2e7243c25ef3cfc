/*
 * Models a detail record parsed from JSON with Gson: @SerializedName pins each key, and the outer
 * object nests one related verse and an ordered list of subtitled content sections.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CyriRenDetail(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("picUrl") val picUrl: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("relationVerse") val relationVerse: CyriRenRelationVerse?,
    @SerializedName("contentList") val contentList: List<CyriRenContent>?,
) {
    /**
     * Chapter and verse numbers are non-null Int, while every text field, including the verse
     * body, may be null.
     */
    data class CyriRenRelationVerse(
        @SerializedName("bookNo") val bookNo: String?,
        @SerializedName("bookNoAlias") val bookNoAlias: String?,
        @SerializedName("chapterNo") val chapterNo: Int,
        @SerializedName("verseNo") val verseNo: Int,
        @SerializedName("verseContent") val verseContent: String?,
    )

    data class CyriRenContent(
        @SerializedName("subTitle") val subTitle: String?,
        @SerializedName("content") val content: String?,
    )
}
