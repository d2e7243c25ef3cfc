package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Holds the audio link for one chapter of one book.
 */
data class BibleAudio(
    @u2bd_2("bookNo")
    var bookNo :String, // 书籍代码,
    @u2bd_2("chapterNo")
    var chapterNo: Int, // 章节,
    @u2bd_2("link")
    var link: String // 地址
)
