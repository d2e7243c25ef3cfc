package app.bible.download

import g6.u2bd_2

/**
 * Names a book by testament and book number only, with no chapter.
 */
data class DownloadClickBook(
    @u2bd_2("testament") val testament: String,
    @u2bd_2("bookNo") val bookNo: String,
)
