package app.bible.detail

//圣经笔记
data class BibleNoteDetail(
    @JvmField val bookNo: String,
    @JvmField val chapterNo: Int,
    @JvmField val verseNo: Int,
    @JvmField val verseNos: String,
    @JvmField val noteContent: String,
    @JvmField val timestamp: Long
) {
    /** The order the compiled callers pass: timestamp first, then chapter, verse and book. */
    constructor(timestamp: Long, chapterNo: Int, verseNo: Int, bookNo: String, verseNos: String, noteContent: String) :
        this(bookNo, chapterNo, verseNo, verseNos, noteContent, timestamp)
}
