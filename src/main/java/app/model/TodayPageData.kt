package app.model

import amen.blessed.app.base.models.VerseDetail
import com.google.gson.annotations.SerializedName as JsonField

/** 今天页面 */
data class TodayPageData(
    /** 连续打卡 */
    @JsonField("streakToday")
    val streakToday: StreakData?,
    /** 起床祈祷 */
    @JsonField("morningPrayer")
    val morningPrayer: DevotionalTask?,
    /** 睡前祈祷 */
    @JsonField("nightPrayer")
    val nightPrayer: DevotionalTask?,
    /** 每日祝福 */
    @JsonField("dailyBlessing")
    val dailyBlessing: DailyBlessingTask?,
    /** 圣经阅读 */
    @JsonField("bibleReadingTimeHomeTask")
    val bibleReadingTimeHomeTask: BibleTask?,
    /** 每日一答 */
    @JsonField("quizHomeTask")
    val quizHomeTask: QuizTask?
) {
    /** 连续打卡 */
    data class StreakData(
        /** 累计打卡次数 */
        @JsonField("accrueStreakCount")
        var accrueStreakCount: Long = 0L,
        /** 是否已完成 */
        @JsonField("completed")
        var completed: Boolean = false,
    )

    /**
     * 起床祈祷和睡前祈祷
     */
    data class DevotionalTask(
        @JsonField("completed")
        var completed: Boolean = false,
        @JsonField("detail")
        var detail: VerseDetail? = null,
    )

    /**
     * 每日祝福
     */
    data class DailyBlessingTask(
        @JsonField("completed")
        var completed: Boolean = false,
        @JsonField("detail")
        var detail: Detail? = null
    )  {
        /**
         * Each task nests its own Detail, so refer to them qualified, as DailyBlessingTask.Detail.
         * A missing jumpType reads as 0.
         */
        data class Detail(
            /** 祈祷Id */
            @JsonField("prayerId")
            var prayerId: Long? = null,
            /** 点击跳转类型 */
            @JsonField("jumpType")
            var jumpType: Int = 0
        )
    }

    /**
     * 圣经阅读
     */
    data class BibleTask(
        @JsonField("completed")
        val completed: Boolean,
        @JsonField("detail")
        val detail: Detail?
    ) {
        /**
         * Both fields are non-null with no defaults, unlike the other Detail classes.
         * readingSeconds and readingMinutesCondition are named in different units.
         */
        data class Detail(
            @JsonField("readingSeconds")
            val readingSeconds: Long,
            @JsonField("readingMinutesCondition")
            val readingMinutesCondition: Int
        )
    }

    /** 每日一答 */
    data class QuizTask(
        @JsonField("completed")
        var completed: Boolean = false,
        @JsonField("detail")
        var detail: Detail? = null,
    ) {
        /**
         * The JSON key "questions" maps to a single Question, not a list, so only one question is
         * carried per day.
         */
        data class Detail(
            @JsonField("questions")
            var questions: Question? = null
        )

        /**
         * A missing id reads as 0.
         */
        data class Question(
            @JsonField("id")
            var id: Long = 0L,
            @JsonField("question")
            var question: String? = null,
            @JsonField("optionList")
            var optionList: List<Option>? = null
        )

        /**
         * An Option holds only its text.
         */
        data class Option(
            @JsonField("questionOption")
            var questionOption: String? = null
        )
    }
}
