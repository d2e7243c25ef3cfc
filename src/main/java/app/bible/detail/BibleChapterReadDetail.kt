package app.bible.detail

//读过的圣经章节
data class BibleChapterReadDetail(
    @JvmField val bookNo: String,
    @JvmField val chapterNo: Int,
    @JvmField val timestamp: Long
) {
    // Computed on first access only; not thread-safe
    val chapterKey by lazy(LazyThreadSafetyMode.NONE) { "${bookNo}_$chapterNo" }
}
