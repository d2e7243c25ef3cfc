/*
 * Gson-mapped key naming one chapter by testament, book number and chapter number.
 */
package app.bible.download

import com.google.gson.annotations.SerializedName

data class DownloadClickChapter(
    @SerializedName("testament") val testament: String,
    @SerializedName("bookNo") val bookNo: String,
    @SerializedName("chapterNo") val chapterNo: String,
)
