package app.bible.detail

//书签
data class BibleBookmarkDetail(
    @JvmField val bookNo: String,
    @JvmField val chapterNo: Int,
    @JvmField val verseNo: Int,
    @JvmField val verseNos: String,
    @JvmField val timestamp: Long
) {
    /** The order the compiled callers pass: chapter first, then book. */
    constructor(chapterNo: Int, bookNo: String, verseNo: Int, verseNos: String, timestamp: Long) :
        this(bookNo, chapterNo, verseNo, verseNos, timestamp)
}
