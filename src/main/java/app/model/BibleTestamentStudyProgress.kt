package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * 学习进度
 *
 */
data class BibleTestamentStudyProgress(
    /**
     * 学习进度
     */
    @u2bd_2("readProgress") val readProgress: Float,
    /**
     * 书卷列表
     */
    @u2bd_2("book") val book: List<BibleTestamentBook>?,
)
