package app.model

import com.google.gson.annotations.SerializedName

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
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("bookNo")
    val bookNo: String,
    @SerializedName("chapterNo")
    val chapterNo: Int,
    @SerializedName("verseNoStart")
    val verseNoStart: Int,
    @SerializedName("verseNos")
    val verseNos: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("colorType")
    val colorType: String?,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("delete")
    val delete: Boolean,
)
