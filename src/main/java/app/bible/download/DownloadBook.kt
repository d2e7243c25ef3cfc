package app.bible.download

import g6.u2bd_2

/**
 * Only isCheck is mutable, so the book's chapters and sizes stay fixed once built.
 */
data class DownloadBook(
    @u2bd_2("bookNo") val bookNo: String,
    @u2bd_2("bookNoAlias") val bookNoAlias: String,
    @u2bd_2("audioChapterList") val audioChapterList: List<DownloadChapter>,
    @u2bd_2("audioSize") val audioSize: Long,
    @u2bd_2("show") val show: Boolean,
    @u2bd_2("isCheck") var isCheck: Boolean,
)
