package app.bible.detail

import androidx.compose.ui.graphics.layer.GraphicsLayer

//颜色高亮
data class BibleHighlightDetail(
    @JvmField val bookNo: String,
    @JvmField val chapterNo: Int,
    @JvmField val verseNo: Int,
    @JvmField val color: String,
    @JvmField val timestamp: Long
) {
    /** The order the compiled callers pass: chapter first, then book. */
    constructor(chapterNo: Int, bookNo: String, verseNo: Int, color: String, timestamp: Long) :
        this(bookNo, chapterNo, verseNo, color, timestamp)

    /** The layer the highlighted verse is drawn into (DispatchLambda kind 3 draws it). */
    lateinit var background: GraphicsLayer
}
