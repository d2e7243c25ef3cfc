/*
 * Gson model pairing a book code and chapter number with the audio link for that chapter.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BibleAudio(
    @SerializedName("bookNo")
    var bookNo :String, // 书籍代码,
    @SerializedName("chapterNo")
    var chapterNo: Int, // 章节,
    @SerializedName("link")
    var link: String // 地址
)
