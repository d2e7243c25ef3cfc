package app.bible.detail

//书签
data class BibleBookmarkDetail(
    val bookNo: String,
    val chapterNo: Int,
    val verseNo: Int,
    val verseNos: String,
    val timestamp: Long
)
