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
    /** The book's name and the translation's id, for a verse read from the device's Bible. */
    val bookName: String = "",
    val versionId: Int = 0,
)
