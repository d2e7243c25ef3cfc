package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * 圣经阅读，章节
 * @param bookNo 书籍编号
 * @param chapterNo 章节号
 */
data class BibleReadChapter(
    @u2bd_2("bookNo") val bookNo: String,
    @u2bd_2("chapterNo") val chapterNo: Int,
)
