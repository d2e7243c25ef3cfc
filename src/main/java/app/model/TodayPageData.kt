/*
 * Holds the Gson-mapped data for the today page. Each of the six daily sections pairs a completed
 * flag with an optional detail object. All top-level fields are nullable, so a section missing
 * from the JSON arrives as null. Most nested types use mutable vars with defaults, while BibleTask
 * and its Detail use read-only vals with no defaults.
 */
package app.model

import amen.blessed.app.base.models.VerseDetail
import com.google.gson.annotations.SerializedName

/** 今天页面 */
data class TodayPageData(
    /** 连续打卡 */
    @SerializedName("streakToday")
    val streakToday: StreakData?,
    /** 起床祈祷 */
    @SerializedName("morningPrayer")
    val morningPrayer: DevotionalTask?,
    /** 睡前祈祷 */
    @SerializedName("nightPrayer")
    val nightPrayer: DevotionalTask?,
    /** 每日祝福 */
    @SerializedName("dailyBlessing")
    val dailyBlessing: DailyBlessingTask?,
    /** 圣经阅读 */
    @SerializedName("bibleReadingTimeHomeTask")
    val bibleReadingTimeHomeTask: BibleTask?,
    /** 每日一答 */
    @SerializedName("quizHomeTask")
    val quizHomeTask: QuizTask?
) {
    /** 连续打卡 */
    data class StreakData(
        /** 累计打卡次数 */
        @SerializedName("accrueStreakCount")
        var accrueStreakCount: Long = 0L,
        /** 是否已完成 */
        @SerializedName("completed")
        var completed: Boolean = false,
    )

    /**
     * 起床祈祷和睡前祈祷
     */
    data class DevotionalTask(
        @SerializedName("completed")
        var completed: Boolean = false,
        @SerializedName("detail")
        var detail: VerseDetail? = null,
    )

    /**
     * 每日祝福
     */
    data class DailyBlessingTask(
        @SerializedName("completed")
        var completed: Boolean = false,
        @SerializedName("detail")
        var detail: Detail? = null
    )  {
        /**
         * prayerId stays null when absent; jumpType falls back to 0 when built in Kotlin without
         * arguments.
         */
        data class Detail(
            /** 祈祷Id */
            @SerializedName("prayerId")
            var prayerId: Long? = null,
            /** 点击跳转类型 */
            @SerializedName("jumpType")
            var jumpType: Int = 0
        )
    }

    /**
     * 圣经阅读
     */
    data class BibleTask(
        @SerializedName("completed")
        val completed: Boolean,
        @SerializedName("detail")
        val detail: Detail?
    ) {
        /**
         * The names point to different units, seconds against minutes, so a comparison must
         * convert: a condition of 5 matches 300 readingSeconds.
         */
        data class Detail(
            @SerializedName("readingSeconds")
            val readingSeconds: Long,
            @SerializedName("readingMinutesCondition")
            val readingMinutesCondition: Int
        )
    }

    /** 每日一答 */
    data class QuizTask(
        @SerializedName("completed")
        var completed: Boolean = false,
        @SerializedName("detail")
        var detail: Detail? = null,
    ) {
        /**
         * The JSON key "questions" is plural but maps to a single Question, not a list.
         */
        data class Detail(
            @SerializedName("questions")
            var questions: Question? = null
        )

        /**
         * optionList is nullable, so a question may come with no options at all.
         */
        data class Question(
            @SerializedName("id")
            var id: Long = 0L,
            @SerializedName("question")
            var question: String? = null,
            @SerializedName("optionList")
            var optionList: List<Option>? = null
        )

        /**
         * Each option carries only its text, with no id of its own.
         */
        data class Option(
            @SerializedName("questionOption")
            var questionOption: String? = null
        )
    }
}
