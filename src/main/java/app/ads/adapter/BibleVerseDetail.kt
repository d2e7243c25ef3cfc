package app.ads.adapter

/**
 * Equality includes id, so identical verses with different ids are unequal.
 */
data class BibleVerseDetail(
    val id: Long,
    val bookNo: String,
    val bookNoAlias: String,
    val chapterNo: Int,
    val verseNo: Int,
    val verse: String,
    val type: Int,
) {
    /** The alias when it has text, otherwise the book number. */
    val displayBookNo: String
        get() = bookNoAlias.takeIf { it.isNotBlank() } ?: bookNo

    companion object {
        /** A row as the generated queries read it, whose text columns may come back null. */
        operator fun invoke(
            id: Long,
            bookNo: String?,
            bookNoAlias: String?,
            chapterNo: Int,
            verseNo: Int,
            verse: String?,
            type: Int,
        ) = BibleVerseDetail(id, bookNo.orEmpty(), bookNoAlias.orEmpty(), chapterNo, verseNo, verse.orEmpty(), type)
    }
}
