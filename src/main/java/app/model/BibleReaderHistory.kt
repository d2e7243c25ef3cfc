package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * bookNo is held as a string while chapterNo is an Int.
 */
data class BibleReaderHistory(
    @u2bd_2("bookNo")
    val bookNo: String,
    @u2bd_2("chapterNo")
    val chapterNo: Int
)
