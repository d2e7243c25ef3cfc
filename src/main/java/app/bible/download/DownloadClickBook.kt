/*
 * Gson-mapped key naming one book by testament and book number.
 */
package app.bible.download

import com.google.gson.annotations.SerializedName

data class DownloadClickBook(
    @SerializedName("testament") val testament: String,
    @SerializedName("bookNo") val bookNo: String,
)
