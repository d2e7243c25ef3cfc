package app.bible.detail

//颜色高亮
data class BibleHighlightDetail(
    val bookNo: String,
    val chapterNo: Int,
    val verseNo: Int,
    val color: String,
    val timestamp: Long
)
