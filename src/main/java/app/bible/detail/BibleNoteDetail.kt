package app.bible.detail

//圣经笔记
data class BibleNoteDetail(
    val bookNo: String,
    val chapterNo: Int,
    val verseNo: Int,
    val verseNos: String,
    val noteContent: String,
    val timestamp: Long
)
