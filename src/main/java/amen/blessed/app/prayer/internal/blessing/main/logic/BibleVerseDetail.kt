package amen.blessed.app.prayer.internal.blessing.main.logic

/**
 * bookNo is optional, while chapterNo and verseNo are always present.
 */
data class BibleVerseDetail(
    val verseGuide: String,
    val verseContent: String,
    val verseCode: String,
    val bookNo: String?,
    val chapterNo: Int,
    val verseNo: Int,
)
