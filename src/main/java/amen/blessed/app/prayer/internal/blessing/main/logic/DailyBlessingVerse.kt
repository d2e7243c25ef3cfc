package amen.blessed.app.prayer.internal.blessing.main.logic

/** A verse loaded from the Bible when the server's blessing could not be had: its texts and place. */
data class DailyBlessingVerse(
    val chapterNo: Int,
    val verseGuide: String,
    val verseContent: String,
    val verseNo: Int,
    val verseCode: String,
    val bookNo: String?,
)
