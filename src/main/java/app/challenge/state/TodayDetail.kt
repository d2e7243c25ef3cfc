/*
 * A ChallengeResult for one day: clock-in flag, streak length, progress and each task's state.
 */
package app.challenge.state

/**
 * Only the morning devotional task state is required; the other four task states are nullable.
 */
data class TodayDetail(
    val todayClocked: Boolean,
    val streakDays: Long,
    val streakCalendarPageUsed: Boolean,
    val progress: TodayProgress,
    val morningDevotionalTaskState: MorningDevotionalTaskState,
    val bibleTaskState: BibleTaskState?,
    val dailyBlessingTaskState: DailyBlessingTaskState?,
    val quizTaskState: QuizTaskState?,
    val nightDevotionalTaskState: NightDevotionalTaskState?,
) : ChallengeResult()
