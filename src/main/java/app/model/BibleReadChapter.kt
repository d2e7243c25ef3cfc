package app.model

import com.google.gson.annotations.SerializedName

/**
 * 圣经阅读，章节
 * @param bookNo 书籍编号
 * @param chapterNo 章节号
 */
data class BibleReadChapter(
    @SerializedName("bookNo") val bookNo: String,
    @SerializedName("chapterNo") val chapterNo: Int,
)
