package amen.blessed.app.prayer.internal.blessing.main.logic

import amen.blessed.app.R
import amen.blessed.app.base.router.DailyBlessingPageNavigation
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.ApiService2
import api.AppViewModel
import api.BaseViewModel
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.component.StreakCheckHelper
import app.launch.AppPreferences
import app.model.DailyBlessingDataCache
import app.model.DailyBlessingReportResult
import app.model.TaskType
import di.DependencyResolver
import app.verse.unlock.EmojiMoods
import repository.StreakRepository
import callbacks.ServiceWrapper
import tracking.AnalyticsTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.time.Duration

internal class BlessingController(navigation: DailyBlessingPageNavigation) : AppViewModel() {
    var activeJob: Job? = null
    var pendingJob: Job? = null
    var runningJob: Job? = null

    val dateKey: String
    val oneDayMillis = Duration.ofDays(1).toMillis()

    /**
     * Lazy without locking, so it must only be read from one thread; here it is read once, from
     * the init block below.
     */
    val stateSource = lazy(LazyThreadSafetyMode.NONE, CachedBlessingSupplier(this))
    val pageState = mutableStateOf(
        DailyBlessingPageViewState(
            step = BlessingCategory.Q1,
            onClickClose = this::onClickTopBarClose,
            onClickFeedback = this::onClickFeedback
        )
    )

    val questionPage1State: BlessingMainLogic
    val questionPage2State: BlessingMainLogic

    /**
     * questionPage1State, questionPage2State and dateKey are read-only and get their only values
     * here.
     */
    init {
        val page = navigation
        // Month and day are zero-padded to two digits, so month 3 gives "03" and month 12 stays
        // "12".
        val monthPart = if (page.month > 9) page.month.toString() else "0${page.month}"
        val dayPart = if (page.day > 9) page.day.toString() else "0${page.day}"
        dateKey = "${page.year}-$monthPart-$dayPart"

        val blessingData =
            DependencyResolver(EmojiMoods::class.java).resolve() as EmojiMoods
        questionPage1State = BlessingMainLogic(
            list = blessingData.moods.map { mood ->
                DailyBlessingOption(text = mood.text, imageResId = mood.icon)
            },
            maxSelect = 15,
            onClickContinue = this::onClickQuestionPage1ContinueButton
        )
        val prompts = listOf(
            DailyBlessingOption(
                text = BaseViewModel.getStringSafe(R.string.my_faith),
                imageResId = R.drawable.ic_emoji_my_faith
            ),
            DailyBlessingOption(
                text = BaseViewModel.getStringSafe(R.string.relationship),
                imageResId = R.drawable.ic_emoji_relationship
            ),
            DailyBlessingOption(
                text = BaseViewModel.getStringSafe(R.string.work),
                imageResId = R.drawable.ic_emoji_work
            ),
            DailyBlessingOption(
                text = BaseViewModel.getStringSafe(R.string.finances),
                imageResId = R.drawable.ic_emoji_finances
            ),
            DailyBlessingOption(
                text = BaseViewModel.getStringSafe(R.string.school),
                imageResId = R.drawable.ic_emoji_school
            ),
            DailyBlessingOption(
                text = BaseViewModel.getStringSafe(R.string.health),
                imageResId = R.drawable.ic_emoji_health
            ),
            DailyBlessingOption(
                text = BaseViewModel.getStringSafe(R.string.family),
                imageResId = R.drawable.ic_emoji_family
            ),
            DailyBlessingOption(
                text = BaseViewModel.getStringSafe(R.string.weather),
                imageResId = R.drawable.ic_emoji_weather
            )
        )
        questionPage2State = BlessingMainLogic(
            list = prompts,
            maxSelect = 50,
            onClickContinue = this::onClickQuestionPage2ContinueButton
        )
    }

    val detailPageState = mutableStateOf(
        DailyBlessingDetailPageState(this::onClickDetailPageContinueButton)
    )
    val feedbackState = mutableStateOf(FeedbackPageViewState(""))
    val verseState = mutableStateOf(
        BlessingVerseViewState(
            "",
            "",
            null,
            0,
            0,
            "",
            {},
            {}
        )
    )
    val inspirationState = mutableStateOf(BlessingInspirationViewState("", "", {}))
    val prayerState = mutableStateOf(
        DailyBlessingPrayerPageViewState("", "", "", {}, {})
    )

    val chatClient =
        ApiService2(System.getProperty("app.messaging.url", "https://messaging.example"), viewModelScope)
    val notificationHelper = ServiceWrapper(BaseViewModel.getApp(), 1)
    val analyticsTracker = AnalyticsTracker(1)
    val dailyFlow = MutableSharedFlow<ChatViewModel2>()
    val streakRepository =
        DependencyResolver(StreakRepository::class.java).resolve() as StreakRepository

    /**
     * Property initializers and init blocks run in textual order, so this block must stay below
     * verseState, inspirationState and prayerState; applyContent writes to them, and moved higher
     * they would still be null.
     */
    init {
        when (val cached = stateSource.value) {
            AlignmentSpec.Loading -> viewModelScope.launch { createContent() }
            is BillingClientCoroutine -> {
                // currentPage is a getter over pageState, which is set before this block runs.
                // Cached content skips the two question pages and opens straight on Verse.
                setPage(currentPage.copy(step = BlessingCategory.Verse))
                applyContent(cached.content)
            }
        }
    }

    suspend fun handleReportResult(result: DailyBlessingReportResult?) {
        val homeTask = result?.homePageTaskInfo
        val streak = result?.streak
        // Finish navigation runs only when the result carries a home task or a streak. A null
        // result skips it but still emits the update below.
        if (homeTask != null || streak != null) {
            val streakHelper =
                DependencyResolver(StreakCheckHelper::class.java).resolve() as StreakCheckHelper
            streakHelper.navigateToFinish(
                BaseViewModel.getApp(),
                currentPageRoute(),
                TaskType.DailyBlessing,
                homeTask,
                streak
            )
        }

        delay(100L)
        emitDailyUpdate()
    }

    // Drops cached contents that are at least one day old.
    override fun onCleared() {
        super.onCleared()
        val cache = AppPreferences.dailyBlessingCache
        if (cache?.contentList != null && cache.contentList.isNotEmpty()) {
            val keep = cache.contentList.toMutableList()
            val removals = ArrayList<DailyBlessingDataCache.ContentWithTime>()
            val now = System.currentTimeMillis()
            for (item in keep) {
                // oneDayMillis is 86,400,000. An item cached 25 hours ago is removed and one
                // cached 23 hours ago is kept; exactly 24 hours also counts as stale.
                if (now - item.cacheTime >= oneDayMillis) {
                    removals.add(item)
                }
            }
            // Stale items are gathered first and removed after the loop; removing from keep while
            // iterating over it would throw ConcurrentModificationException.
            keep.removeAll(removals)
            // When nothing is left, the preference is cleared to null rather than stored as an
            // empty list.
            if (keep.isEmpty()) {
                AppPreferences.dailyBlessingCache = null
            } else {
                AppPreferences.dailyBlessingCache = DailyBlessingDataCache(keep)
            }
        }
    }

    suspend fun emitDailyUpdate() {
        // With no buffer configured, emit suspends until every current collector has taken the
        // value; with no collectors the value is dropped.
        dailyFlow.emit(ChatViewModel2(System.currentTimeMillis()))
    }

    fun currentPageRoute(): PageRoute {
        // Used as an expression, so every BlessingCategory needs a branch here; a new step will
        // not compile until it has a route.
        return when (currentPage.step) {
            BlessingCategory.Q1 -> PageRoute.DailyBlessingQ1
            BlessingCategory.Q2 -> PageRoute.DailyBlessingQ2
            BlessingCategory.Verse -> PageRoute.DailyBlessingVerse
            BlessingCategory.Inspiration -> PageRoute.DailyBlessingInspiration
            BlessingCategory.Prayer -> PageRoute.DailyBlessingPrayer
            BlessingCategory.Detail -> PageRoute.DailyBlessingDetail
            BlessingCategory.Feedback -> PageRoute.DailyBlessingFeedback
        }
    }

    val currentPage: DailyBlessingPageViewState
        get() = pageState.value

    val currentVerse: BlessingVerseViewState
        get() = verseState.value

    fun setPage(state: DailyBlessingPageViewState) {
        pageState.value = state
    }

    /**
     * Each copy call passes its arguments by position, so their order must follow the parameter
     * order of that view state's constructor.
     */
    fun applyContent(response: DailyBlessingDataCache.Content) {
        verseState.value = currentVerse.copy(
            response.verseGuide,
            response.verseContent,
            response.bookNo,
            response.chapterNo,
            response.verseNo,
            response.verseCode,
            this::onClickShareGodWord,
            this::onClickVersePageContinue
        )
        inspirationState.value = inspirationState.value.copy(
            response.inspirationGuide,
            response.inspirationContent,
            this::onClickInspirationPageContinue
        )
        prayerState.value = prayerState.value.copy(
            response.prayerGuide,
            response.prayerContent,
            response.blessingSummary,
            this::onClickShareInspirationAndPrayer,
            this::onClickPrayerPageAmen
        )
    }

    fun onClickNext(fg: String) {
        AnalyticsEvents.trackNavigation(
            currentPageRoute(),
            "next",
            null,
            fg,
            null
        )
    }
}
