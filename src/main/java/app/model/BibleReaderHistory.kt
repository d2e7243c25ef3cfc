/*
 * Gson-mapped record of a Bible book identifier and chapter number.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BibleReaderHistory(
    @SerializedName("bookNo")
    val bookNo: String,
    @SerializedName("chapterNo")
    val chapterNo: Int
)
