package app.challenge.state

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import analytics.SuspendDispatchLambda
import app.challenge.state.ActionChoice as SessionState
import app.model.TaskType as ChallengeType
import app.progress.ui.BaseChallengeViewModel
import app.launcher.ScopeContinuation
import app.data.DataSource
import app.di.DependencyResolver
import app.launch.AppPreferences
import app.model.DailyTaskExecuteRecord
import app.model.TaskType
import app.navigation2.DailyBlessingNavigator.Companion.showDailyBlessing
import androidx.compose.foundation.ScrollState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared state and loading for the day page. Subclasses supply the challenge-specific behaviour.
 */
abstract class DayViewModel() : BaseChallengeViewModel() {
    var job: Job? = null
    /**
     * Resolved once, when the view model is constructed.
     */
    val dataSource = DependencyResolver(DataSource::class.java).resolve() as DataSource
    val refreshing = AtomicBoolean(false)

    val mutableUiState = mutableStateOf(
        TodayPageViewState(
            date = formatHeaderDate(TodayTaskViewModel.today()),
            scrollState = ScrollState(0),
            pageIsRefreshing = false,
            streakAnimated = mutableLongStateOf(0L),
            adFreeViewState = buildUiState(),
            onUserRequestRefreshPage = ::onUserRequestRefreshPage,
        )
    )

    /**
     * Current page content: [TodayDetail], [Failed] or [BlessingApiClient.Loading].
     */
    val contentState =
        mutableStateOf<ChallengeResult>(BlessingApiClient.Loading)

    /**
     * Both tasks start as soon as the view model is created.
     */
    init {
        viewModelScope.launch(block = SuspendDispatchLambda(this, null, 17) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        viewModelScope.launch(block = SyncSuspendLambda(this, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun reload() {
        loadDate(TodayTaskViewModel.today())
    }

    /**
     * Cancels any earlier load so only the most recently requested date can update the page.
     */
    fun loadDate(date: LocalDate) {
        job?.cancel()
        job = null
        job = viewModelScope.launch {
            try {
                SetContentAndShowTaskDetail(date)
            } finally {
                // Runs even on failure, so the refresh indicator never stays on; a load replaced
                // by a newer one leaves the indicator to that newer load.
                if (isActive) hideProgress(this@DayViewModel)
            }
        }
    }

    /** The date the page shows. */
    fun selectedDate(): LocalDate = currentDate()

    fun getUiState(): TodayPageViewState {
        return mutableUiState.value
    }

    override fun getTodayDetail(): TodayDetail? {
        return when (val value = contentState.value) {
            is TodayDetail -> value
            // Loading and failure both mean there is no detail to return.
            BlessingApiClient.Loading, is Failed -> null
            else -> null
        }
    }

    override fun currentDate(): LocalDate {
        return getUiState().date.date
    }

    override fun onTick() {
        mutableUiState.value = getUiState().copy(
            adFreeViewState = buildUiState(),
        )
    }

    override suspend fun loadPageData(detail: TodayDetail) {
        // Page data is applied on the main thread, immediately if already there.
        withContext(Dispatchers.Main.immediate, ScopeContinuation(this@DayViewModel, detail, 29))
    }

    /** Pull to refresh: reloads the date on screen. */
    fun onUserRequestRefreshPage() {
        showProgress(this)
        loadDate(currentDate())
    }

    /** The failed page's retry button. */
    fun onClickRetryInFailedPage() = loadDate(currentDate())

    /**
     * Loads [date] and shows it, through the first commit's RetryCoroutine: the header date first,
     * the loading page when the last load failed, then the page's tasks. When nothing comes back,
     * a loading or failed page becomes the failed page, while a page already shown stays.
     */
    suspend fun SetContentAndShowTaskDetail(date: LocalDate) =
        coroutineScope { RetryCoroutine(this@DayViewModel, false, date, false).invoke(this) }

    /** Shows a loaded page. */
    fun showPageData(detail: TodayDetail) {
        contentState.value = detail
    }

    /** The daily blessing card's content: the blessing of [date]. */
    fun onClickStart(date: LocalDate) = showDailyBlessing(date)

    /** Clears the cards' marks. */
    abstract suspend fun resetTasks()

    /** Marks the task the user is on, after [current] replaced [previous]. */
    abstract suspend fun onPageLoaded(previous: TodayDetail?, current: TodayDetail, forceRetry: Boolean)

    /** A card's main button. */
    abstract fun onClickTask(taskType: TaskType)

    override val readingPlan: TodayDetail
        get() = getTodayDetail() ?: throw IllegalStateException("no today page loaded")

    /** The card of [readingPlan] in the state [animatedSectionState], or null. */
    override fun taskState(
        dailyBible: TodayDetail?,
        readingPlan: TodayDetail,
        isCompleted: Boolean,
        animatedSectionState: SessionState?,
    ): Any? = TaskType.entries.firstNotNullOfOrNull { type ->
        CountdownViewModel.getTaskResult(readingPlan, type)?.takeIf { it.schedule?.value == animatedSectionState && it.isAvailable == isCompleted }
    }

    /** The card of a task type on the page, or null. */
    override fun loadEvent(challengeType: ChallengeType): Any? =
        getTodayDetail()?.let { CountdownViewModel.getTaskResult(it, challengeType) }

    override fun handleTaskType(taskType: TaskType) = onClickTask(taskType)

    override suspend fun updatePageDetail(pageDetail: TodayDetail) = showPageData(pageDetail)

    companion object {
        /**
         * Writes state only when the flag actually changes, which avoids redundant state updates.
         * The same applies to showProgress.
         */
        fun hideProgress(viewModel: DayViewModel) {
            val state = viewModel.getUiState()
            if (state.pageIsRefreshing) {
                viewModel.mutableUiState.value =
                    state.copy(pageIsRefreshing = false)
            }
        }

        fun storeToday(refreshing: CountdownViewModel) {
            val today = TodayTaskViewModel.today()
            // Stored in ISO form with a fixed locale. If formatting fails, an empty string is
            // stored.
            val dateString = try {
                DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
                    .format(today)
            } catch (_: Throwable) {
                ""
            }
            AppPreferences.dailyTaskExecuteRecord =
                DailyTaskExecuteRecord(dateString)
        }

        fun showProgress(viewModel: DayViewModel) {
            val state = viewModel.getUiState()
            if (!state.pageIsRefreshing) {
                viewModel.mutableUiState.value =
                    state.copy(pageIsRefreshing = true)
            }
        }

        /**
         * US month abbreviation, a comma, then the unpadded day, for example "Mar,5". If
         * formatting fails, an empty string is used.
         */
        fun formatHeaderDate(time: LocalDate): TodayPageDate {
            val formatted = try {
                DateTimeFormatter.ofPattern(
                    "MMM,d",
                    Locale.US,
                ).format(time)
            } catch (_: Throwable) {
                ""
            }
            return TodayPageDate(
                date = time,
                dateFormatted = formatted,
            )
        }
    }
}
