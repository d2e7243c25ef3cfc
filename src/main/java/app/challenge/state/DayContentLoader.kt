/*
 * Builds the task page for one date from the view model's data. The page data is fetched on
 * Dispatchers.Default and passed through the view model's read progress. Each present task is
 * turned into a card state: morning devotional, daily blessing, quiz, Bible reading and night
 * devotional. Counts, a progress ratio and streak fields are then added, and everything is wrapped
 * in a LoadPageDataResult. The load gives null when the fetch yields nothing or the morning
 * devotional has no detail. On past dates, the blessing, quiz and Bible cards appear only if
 * completed.
 */
package app.challenge.state

import app.balancehistory.compose.ActionDispatcher
import app.bible.BibleVersionSource
import app.analytics.AppWidgetAndMessagingTask
import app.compose.textfield.NavigationActionLambda
import app.launch.AppPreferences
import app.reading.evening.EveningBase
import app.reading.progress.BibleReadAction
import app.reading.timer.ReadingTimerBase
import app.cybeza.ActionRunner
import androidx.compose.runtime.mutableStateOf
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DayContentLoader(
    private val viewModel: DayViewModel,
    private val date: LocalDate,
) {
    /**
     * Returns null instead of throwing when there is nothing to show, so the caller decides what a
     * missing page means.
     */
    suspend fun load(): LoadPageDataResult? {
        // The cast throws ClassCastException if the view model's data source is not a
        // BibleVersionSource.
        val bibleVer = (viewModel.dataSource as BibleVersionSource).bibleVersion
        // A null fetch result, or a null from applyReadProgress, ends the load with null through
        // the elvis return.
        val pageData = withContext(
            Dispatchers.Default,
            AppWidgetAndMessagingTask(
                date = date,
                viewModel = viewModel,
                bibleVer = bibleVer,
            ),
        )?.let { viewModel.applyReadProgress(date, it) } ?: return null

        // Passed to both devotionals as isAvailable, and used to hide uncompleted cards on other
        // dates.
        val isToday = date.isEqual(TodayTaskViewModel.today())

        // No page content is produced without the morning devotional.
        val morningPrayerState = pageData.morningPrayer
            ?.takeIf { it.detail != null }
            ?.let { task ->
                val completed = task.completed
                viewModel.createDevotionalState(
                    date = date,
                    isAvailable = isToday,
                    bibleVersion = bibleVer,
                    verseDetail = task.detail!!,
                    prayerType = viewModel.timeOfDay,
                ).let { devo ->
                    Devotional(
                        completionAlertState = mutableStateOf(Visible),
                        onClickTask = NavigationActionLambda(viewModel, 27),
                        autoCompletionTask = viewModel::launchTask,
                        completed = completed,
                        devotionalDetail = devo,
                    )
                }
            }
            ?: return null

        // Today shows the blessing either way; an earlier date shows it only when it was
        // completed.
        val dailyBlessingState = pageData.dailyBlessing
            ?.takeIf { isToday || it.completed }
            ?.let { task ->
                val completed = task.completed
                // Detail may be null; prayerId then becomes null, as does any id of zero or below.
                val detail = task.detail
                DailyBlessing(
                    completionAlertState = mutableStateOf(Visible),
                    onClickTask = viewModel::onClickTask,
                    autoCompletionTask = viewModel::launchTask,
                    completed = completed,
                    date = date,
                    prayerId = detail?.prayerId?.takeIf { it > 0 },
                    onClickContent = viewModel::onClickStart,
                    onClickStart = ActionDispatcher(26, viewModel, task),
                )
            }

        val quizState = pageData.quizHomeTask
            ?.takeIf { isToday || it.completed }
            ?.let { task ->
                val completed = task.completed

                // A completed quiz needs no question, so it skips straight to the Completed state.
                val question: Question? = if (!completed) {
                    val questionDto = task.detail?.questions
                    val questionText = questionDto?.question?.trim()
                    // Null entries are dropped, texts are trimmed, and blank texts are removed
                    // before the count check.
                    val options = questionDto?.optionList?.mapNotNull { it?.questionOption?.trim() }
                        ?.filter { it.isNotBlank() }

                    // With options ["A", " ", "B", "C"], blanks leave ["A", "B", "C"]; the size is
                    // 3, so the quiz goes on and keeps "A" and "B".
                    if (questionDto == null || questionText.isNullOrBlank() || options.isNullOrEmpty()
                        || options.size < 2
                    ) {
                        // This returns from the enclosing task let, so the page gets no quiz card
                        // at all rather than a card without a question.
                        return@let null
                    }

                    Question(
                        questionId = questionDto.id,
                        question = questionText,
                        options = options.subList(0, 2),
                    )
                } else null

                QuizTask(
                    completionAlertState = mutableStateOf(Visible),
                    onClickTask = viewModel::onClickTask,
                    autoCompletionTask = viewModel::launchTask,
                    completed = completed,
                    quizState = if (question == null) Completed(
                        ActionDispatcher(27, viewModel, date),
                    ) else Uncompleted(
                        question,
                        ActionRunner(viewModel, date, question, 3),
                    ),
                )
            }

        // The task is paired with its detail so that one takeIf can require the detail and the
        // today-or-completed rule together.
        val bibleState = pageData.bibleReadingTimeHomeTask
            ?.let { task -> task to task.detail }
            ?.takeIf { (task, detail) -> detail != null && (isToday || task.completed) }
            ?.let { (task, detail) ->
            val needSeconds = detail!!.readingMinutesCondition
            val readSeconds = detail.readingSeconds

            // The timer text is derived once here from the needed and read seconds.
            BibleReadState(
                completionAlertState = mutableStateOf(Visible),
                onClickTask = viewModel::onClickTask,
                autoCompletionTask = viewModel::launchTask,
                completed = task.completed,

                date = date,
                needSeconds = needSeconds,
                readSeconds = readSeconds,
                timer = ReadingTimerBase.formatRemaining(
                    needSeconds,
                    readSeconds
                ),
                onContinueClick = BibleReadAction(viewModel, date, task.completed),
            )
        }

        val nightPrayerState = pageData.nightPrayer
            ?.takeIf { it.detail != null }
            ?.let { task ->
                val completed = task.completed
                val detail = viewModel.createDevotionalState(
                    date = date,
                    isAvailable = isToday,
                    bibleVersion = bibleVer,
                    verseDetail = task.detail!!,
                    prayerType = viewModel.nightPeriod,
                )
                // A countdown starting at 00:00:00 is made only for today while millisUntilFivePm
                // is still positive; otherwise the Modifier2 state is used.
                val countdown = if (isToday && EveningBase.millisUntilFivePm() > 0) {
                    Countdown(
                        mutableStateOf(
                            DevotionalCountdownTime(
                                hour = "00",
                                minute = "00",
                                second = "00",
                            )
                        )
                    )
                } else {
                    Modifier2
                }
                Devotional2(
                    completionAlertState = mutableStateOf(Visible),
                    onClickTask = NavigationActionLambda(viewModel, 28),
                    autoCompletionTask = viewModel::launchTask,
                    completed = completed,
                    devotionalDetail = detail,
                    countdownState = countdown,
                )
            }

        // A missing streak gives false and 0.
        val streak = pageData.streakToday
        val streakToday = streak?.completed ?: false
        val streakCount = streak?.accrueStreakCount ?: 0L
        // Read from preferences at load time, not kept in sync afterwards.
        val inspirationalAlreadyChosen = AppPreferences.inspirationAlwaysInDepthAlreadyChosen

        val tasks = listOf(
            morningPrayerState,
            dailyBlessingState,
            quizState,
            bibleState,
            nightPrayerState,
        )

        // Counts tasks present in the page data, even those whose card was dropped. For example, a
        // past day with an uncompleted quiz still adds 1 here.
        val totalTasks = buildList {
            if (pageData.morningPrayer != null) add(0)
            if (pageData.nightPrayer != null) add(0)
            if (pageData.dailyBlessing != null) add(0)
            if (pageData.bibleReadingTimeHomeTask != null) add(0)
            if (pageData.quizHomeTask != null) add(0)
        }.size

        // Counts built cards whose isAvailable is true; cards that were dropped count as not done.
        val completedTasks = tasks.count { it != null && it.isAvailable }

        // For example, 2 of 3 gives 2/3 at scale 3 rounded down, which is 0.666. A count that
        // reaches or passes the total clamps to ONE. Zero done, or no tasks, gives ZERO.
        val ratio = if (totalTasks > 0 && completedTasks > 0) {
            if (completedTasks >= totalTasks) BigDecimal.ONE
            else BigDecimal(completedTasks.toString())
                .divide(BigDecimal(totalTasks.toString()), 3, RoundingMode.DOWN)
        } else BigDecimal.ZERO

        // The third argument is 700 whenever the ratio is above zero, and 0 otherwise.
        val progress = TodayProgress(
            totalTasks,
            completedTasks,
            if (ratio <= BigDecimal.ZERO) 0 else 700,
            ratio.toFloat(),
        )

        return LoadPageDataResult(
            pageDetail = TodayDetail(
                todayClocked = streakToday,
                streakDays = streakCount,
                streakCalendarPageUsed = inspirationalAlreadyChosen,
                progress = progress,
                morningDevotionalTaskState = morningPrayerState,
                bibleTaskState = bibleState,
                dailyBlessingTaskState = dailyBlessingState,
                quizTaskState = quizState,
                nightDevotionalTaskState = nightPrayerState,
            ),
        )
    }
}
