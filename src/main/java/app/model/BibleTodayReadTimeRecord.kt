package app.model

import com.google.gson.annotations.SerializedName

/**
 * @property date String
 * @property readSeconds Long
 * @property isCompleted Boolean
 */
data class BibleTodayReadTimeRecord(
    @SerializedName("date")
    val date: String, // 日期
    @SerializedName("readSeconds")
    val readSeconds: Long, // 当天阅读秒数
    @SerializedName("isCompleted")
    val isCompleted: Boolean, // 是否完成
)
