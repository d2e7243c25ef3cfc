package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * description 离线保存
 * @property userId Long
 * @property bookNo String
 * @property chapterNo Int
 * @property verseNoStart Int
 * @property verseNos String?
 * @property content String?
 * @property colorType String?
 * @property timestamp Long
 * @property delete Boolean
 */
data class BibleOfflineRecord(
    @u2bd_2("userId")
    val userId: Long,
    @u2bd_2("bookNo")
    val bookNo: String,
    @u2bd_2("chapterNo")
    val chapterNo: Int,
    @u2bd_2("verseNoStart")
    val verseNoStart: Int,
    @u2bd_2("verseNos")
    val verseNos: String?,
    @u2bd_2("content")
    val content: String?,
    @u2bd_2("colorType")
    val colorType: String?,
    @u2bd_2("timestamp")
    val timestamp: Long,
    @u2bd_2("delete")
    val delete: Boolean,
)
