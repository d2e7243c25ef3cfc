/*
 * Shapes the cached daily blessing entries for Gson. The outer type holds a list of
 * ContentWithTime records, and each record tags one Content with a targetDate string and a
 * cacheTime long. Content splits the blessing into emotion, reason, verse, inspiration and prayer
 * sections, each with a guide, and adds a summary.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * No field has a default value, and bookNo in Content is the only nullable one. chapterNo and
 * verseNo are plain Ints that work with bookNo and verseCode to identify the verse.
 */
data class DailyBlessingDataCache(
    @SerializedName("contentList")
    val contentList: List<ContentWithTime>
) {
    /**
     * 带时间的内容
     */
    data class ContentWithTime(
        @SerializedName("targetDate")
        val targetDate: String,
        @SerializedName("cacheTime")
        val cacheTime: Long,
        @SerializedName("content")
        val content: Content)

    /**
     * 每日祝福内容
     */
    data class Content(
        /**
         * 情绪
         */
        @SerializedName("emotion")
        val emotion: String,

        /**
         * 原因
         */
        @SerializedName("reason")
        val reason: String,

        /**
         * 原因详情
         */
        @SerializedName("reasonDetails")
        val reasonDetails: String,

        /**
         * 经文导引
         */
        @SerializedName("verseGuide")
        val verseGuide: String,

        /**
         * 经文内容
         */
        @SerializedName("verseContent")
        val verseContent: String,

        /**
         * 经文编码
         */
        @SerializedName("verseCode")
        val verseCode: String,

        /**
         * 圣经书卷
         */
        @SerializedName("bookNo")
        val bookNo: String?,

        /**
         * 章节号
         */
        @SerializedName("chapterNo")
        val chapterNo: Int,

        /**
         * 经文号
         */
        @SerializedName("verseNo")
        val verseNo: Int,

        /**
         * 灵修导引
         */
        @SerializedName("inspirationGuide")
        val inspirationGuide: String,

        /**
         * 灵修内容
         */
        @SerializedName("inspirationContent")
        val inspirationContent: String,

        /**
         * 祷告导引
         */
        @SerializedName("prayerGuide")
        val prayerGuide: String,

        /**
         * 祷告内容
         */
        @SerializedName("prayerContent")
        val prayerContent: String,

        /**
         * 内容摘要
         */
        @SerializedName("blessingSummary")
        val blessingSummary: String
    )


}
