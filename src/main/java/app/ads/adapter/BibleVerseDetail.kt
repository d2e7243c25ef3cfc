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
}
