/*
 * Subclasses supply the date, reading plan, task state and page updates, while this class runs
 * one-click task completion for the home today page. launchTask starts at most one completion
 * coroutine at a time. That coroutine logs an analytics click, calls the task repository on the IO
 * dispatcher, emits on eventChannel, calls navigateToFinish and, for today's Bible task, rewrites
 * the stored read record. If achievements come back, it cancels jobs, waits two seconds and hands
 * them to the repository. applyReadProgress separately rewrites the Bible task's read seconds
 * using the reading calculator.
 */
package app.challenge.state

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.api.BaseViewModel.Companion.getApp as app
import app.challenge.state.ActionChoice as SessionState
import app.challenge.state.MorningDevotionalTaskState as DevotionalSession
import app.challenge.state.OneClickResult as TaskCompletion
import app.launch.AppPreferences
import app.model.BibleTodayReadTimeRecord
import app.model.TaskType
import app.model.TaskType as ChallengeType
import app.model.TodayPageData
import di.DependencyResolver
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reading.ReadingCalculator
import repository.TaskRepository
import app.streak.service.StreakCheckService
import store.SettingsStore
import app.time.TimeRangeFormatter

abstract class TodayTaskViewModel : BaseViewModel() {
    /**
     * Last completion job started by launchTask; a new one starts only when this is null or
     * finished, so extra taps while one runs are dropped.
     */
    private var loadJob: Job? = null
    private val taskRepository = DependencyResolver(TaskRepository::class.java).resolve() as TaskRepository
    protected val analytics = DependencyResolver(StreakCheckService::class.java).resolve() as StreakCheckService
    protected val readingCalculator = DependencyResolver(ReadingCalculator::class.java).resolve() as ReadingCalculator
    private val settingsStore = DependencyResolver(SettingsStore::class.java).resolve() as SettingsStore
    /** Tells the page that a task was completed on the server. */
    val eventChannel = MutableSharedFlow<Unit>()

    var firstLoad = true

    abstract val readingPlan: TodayDetail
    abstract fun taskState(
        dailyBible: TodayDetail?,
        readingPlan: TodayDetail,
        isCompleted: Boolean,
        animatedSectionState: SessionState?,
    ): Any?

    protected abstract fun currentDate(): LocalDate
    abstract fun loadEvent(challengeType: ChallengeType): Any?
    abstract fun handleTaskType(taskType: TaskType)
    abstract suspend fun updatePageDetail(pageDetail: TodayDetail)

    fun launchTask(dailyTask: ChallengeSource) {
        // Copied into a local so the null and isCompleted checks both see the same job, since the
        // property is a var.
        val loadJob = loadJob
        // Only one completion may run at a time
        if (loadJob == null || loadJob.isCompleted) {
            this.loadJob = viewModelScope.launch { launchTaskCompletion(dailyTask) }
        }
    }

    /**
     * Uses the system clock and default zone, not the subclass's currentDate(), so the Bible
     * record is written only when the task's date is the device's today.
     */
    private fun today() = LocalDate.now()
    /**
     * 完成一份任务
     * */
    suspend fun completeSession(dailyTask: ChallengeSource): TaskCompletion? {
        // Any Throwable from the repository call is passed to showError and turns into a null
        // result, so callers stop without a completion.
        try {
            return withContext(Dispatchers.IO) {
                taskRepository.completeTask(dailyTask)
            }
        } catch (e: Throwable) {
            showError(e)
        }
        return null
    }

    /**
     * Stores the Bible task's minute condition in AppPreferences, then asks readingCalculator for
     * delta read seconds since before, passing the task's completed flag and server seconds. Only
     * when the result differs is a copy returned with readingSeconds replaced, e.g. server 600 and
     * calculator 720 gives a copy holding 720. If they match, or the Bible task or its detail is
     * null, the page comes back unchanged.
     */
    fun applyReadProgress(before: LocalDate, todayPage: TodayPageData): TodayPageData {
        val bibleTask = todayPage.bibleReadingTimeHomeTask
        val bibleReadTime = bibleTask?.detail
        if (bibleTask != null && bibleReadTime != null) {
            AppPreferences.todayBibleTaskReadMinuteTimeAtLeast = bibleReadTime.readingMinutesCondition
            val delta = readingCalculator.calculateReadSeconds(before, completedWithSupplement = bibleTask.completed, localDetailSeconds = bibleReadTime.readingSeconds, delta = true)
            if (delta != bibleReadTime.readingSeconds) {
                return todayPage.copy(
                    bibleReadingTimeHomeTask = bibleTask.copy(
                        detail = bibleReadTime.copy(readingSeconds = delta),
                    ),
                )
            }
        }

        return todayPage
    }

    private suspend fun launchTaskCompletion(dailyTask: ChallengeSource) {
        // Logged before the request, so the click is tracked even when completion fails.
        trackTaskEvent(currentDate(), dailyTask.translation, "instant_finish")
        // A null result means the error was already shown; no event, navigation or stored record
        // follows.
        val response = completeSession(dailyTask) ?: return
        // The shared flow has no replay, so a page that is not collecting at this moment misses
        // the signal.
        eventChannel.emit(Unit)
        analytics.navigateToFinish(app(), PageRoute.HomeTodayPage, dailyTask.translation, response.completeState, response.streak)
        when (dailyTask) {
            is BibleTaskState -> if (dailyTask.date.isEqual(today())) {
                // Mark today's Bible reading as done, keeping the stored read seconds
                AppPreferences.bibleTodayReadTimeRecord =
                    BibleTodayReadTimeRecord(date = TimeRangeFormatter.todayDateLocal(), readSeconds = AppPreferences.bibleTodayReadTimeRecord?.readSeconds ?: 0L, isCompleted = true)
            }

            is DevotionalSession, is NightDevotionalTaskState, is DailyBlessingTaskState, is QuizTaskState -> Unit
        }
        val achievementTask = response.achievementList
        // A null or empty list ends the flow here, so jobs are cancelled and the pause happens
        // only when there are achievements to pass on.
        if (achievementTask == null || achievementTask.isEmpty()) {
            return
        }

        cancelJobs()
        // Short pause before passing on the new achievements
        delay(2000L)
        taskRepository.notifyAchievements(achievementTask)
    }

    companion object {
        /** Completes [source] and shows what follows, for its Java continuation (ListLoadContinuation). */
        @JvmStatic
        suspend fun loadAndShowTask(viewModel: TodayTaskViewModel, source: ChallengeSource) =
            viewModel.launchTaskCompletion(source)

        /**
         * Formats the date as yyyy-MM-dd with Locale.US; if formatting throws, a default value is
         * sent instead. The event and action are passed on as given.
         */
        fun trackHomeEvent(date: LocalDate, event: String, eventAction: String) {
            val dateLocal = runCatching {
                DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US).format(date)
            }.getOrDefault("")

            AnalyticsEvents.trackElementClick(PageRoute.HomeTodayPage, eventAction, event, dateLocal)
        }

        fun trackTaskEvent(date: LocalDate, dailyTaskType: TaskType, eventAction: String) {
            // Maps each TaskType to its analytics event name; the when has no else branch, so any
            // new TaskType value needs its own branch here.
            val event = when (dailyTaskType) {
                TaskType.MorningDevotional -> "morning_devotional"
                TaskType.Bible -> "bible_reading"
                TaskType.DailyBlessing -> "daily_blessing"
                TaskType.Quiz -> "quiz"
                TaskType.NightDevotional -> "night_devotional"
            }

            // Same formatting and fallback as trackHomeEvent, so both helpers send dates in one
            // format.
            val dateLocal = runCatching {
                DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
                    .format(date)
            }
                .getOrDefault("")
            AnalyticsEvents.trackElementClick(PageRoute.HomeTodayPage, eventAction, event, dateLocal)
        }
    }
}
