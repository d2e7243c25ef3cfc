package app.model

import com.google.gson.annotations.SerializedName

/**
 * 学习进度
 *
 */
data class BibleTestamentStudyProgress(
    /**
     * 学习进度
     */
    @SerializedName("readProgress") val readProgress: Float,
    /**
     * 书卷列表
     */
    @SerializedName("book") val book: List<BibleTestamentBook>?,
)
