package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * @property date String
 * @property readSeconds Long
 * @property isCompleted Boolean
 */
data class BibleTodayReadTimeRecord(
    @u2bd_2("date")
    val date: String, // 日期
    @u2bd_2("readSeconds")
    val readSeconds: Long, // 当天阅读秒数
    @u2bd_2("isCompleted")
    val isCompleted: Boolean, // 是否完成
)
