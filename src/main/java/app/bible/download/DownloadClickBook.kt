package app.bible.download

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Names a book by testament and book number only, with no chapter.
 */
data class DownloadClickBook(
    @u2bd_2("testament") val testament: String,
    @u2bd_2("bookNo") val bookNo: String,
)
