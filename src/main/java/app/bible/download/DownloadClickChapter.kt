package app.bible.download

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Adds chapterNo to the testament and book number, naming a single chapter.
 */
data class DownloadClickChapter(
    @u2bd_2("testament") val testament: String,
    @u2bd_2("bookNo") val bookNo: String,
    @u2bd_2("chapterNo") val chapterNo: String,
)
