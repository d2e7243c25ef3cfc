package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Each entry keeps its own targetDate and cacheTime, so one cache can hold several days.
 * contentList has no default and must always be supplied. In Content, bookNo is the only nullable
 * field. Every other text field, and chapterNo and verseNo, are non-null and have no default.
 */
data class DailyBlessingDataCache(
    @u2bd_2("contentList")
    val contentList: List<ContentWithTime>
) {
    /**
     * 带时间的内容
     */
    data class ContentWithTime(
        @u2bd_2("targetDate")
        val targetDate: String,
        @u2bd_2("cacheTime")
        val cacheTime: Long,
        @u2bd_2("content")
        val content: Content)

    /**
     * 每日祝福内容
     */
    data class Content(
        /**
         * 情绪
         */
        @u2bd_2("emotion")
        val emotion: String,

        /**
         * 原因
         */
        @u2bd_2("reason")
        val reason: String,

        /**
         * 原因详情
         */
        @u2bd_2("reasonDetails")
        val reasonDetails: String,

        /**
         * 经文导引
         */
        @u2bd_2("verseGuide")
        val verseGuide: String,

        /**
         * 经文内容
         */
        @u2bd_2("verseContent")
        val verseContent: String,

        /**
         * 经文编码
         */
        @u2bd_2("verseCode")
        val verseCode: String,

        /**
         * 圣经书卷
         */
        @u2bd_2("bookNo")
        val bookNo: String?,

        /**
         * 章节号
         */
        @u2bd_2("chapterNo")
        val chapterNo: Int,

        /**
         * 经文号
         */
        @u2bd_2("verseNo")
        val verseNo: Int,

        /**
         * 灵修导引
         */
        @u2bd_2("inspirationGuide")
        val inspirationGuide: String,

        /**
         * 灵修内容
         */
        @u2bd_2("inspirationContent")
        val inspirationContent: String,

        /**
         * 祷告导引
         */
        @u2bd_2("prayerGuide")
        val prayerGuide: String,

        /**
         * 祷告内容
         */
        @u2bd_2("prayerContent")
        val prayerContent: String,

        /**
         * 内容摘要
         */
        @u2bd_2("blessingSummary")
        val blessingSummary: String
    )


}
