package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * startDate and endDate stay unparsed strings; relationVerse and contentList may be null and need
 * checks.
 */
data class CyriRenDetail(
    @u2bd_2("id") val id: Long,
    @u2bd_2("title") val title: String?,
    @u2bd_2("picUrl") val picUrl: String?,
    @u2bd_2("startDate") val startDate: String?,
    @u2bd_2("endDate") val endDate: String?,
    @u2bd_2("relationVerse") val relationVerse: CyriRenRelationVerse?,
    @u2bd_2("contentList") val contentList: List<CyriRenContent>?,
) {
    /**
     * chapterNo and verseNo are plain Ints, while book identifiers may be null.
     */
    data class CyriRenRelationVerse(
        @u2bd_2("bookNo") val bookNo: String?,
        @u2bd_2("bookNoAlias") val bookNoAlias: String?,
        @u2bd_2("chapterNo") val chapterNo: Int,
        @u2bd_2("verseNo") val verseNo: Int,
        @u2bd_2("verseContent") val verseContent: String?,
    )

    data class CyriRenContent(
        @u2bd_2("subTitle") val subTitle: String?,
        @u2bd_2("content") val content: String?,
    )
}
