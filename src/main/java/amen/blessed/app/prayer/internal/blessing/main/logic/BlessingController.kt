package amen.blessed.app.prayer.internal.blessing.main.logic

import amen.blessed.app.R
import amen.blessed.app.base.router.DailyBlessingPageNavigation
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.ApiService2
import app.api.BaseViewModel as AppViewModel
import app.api.BaseViewModel
import app.api.BaseViewModel as ApiBaseViewModel
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.component.StreakCheckHelper
import app.launch.AppPreferences
import app.model.DailyBlessingDataCache
import app.model.DailyBlessingReportResult
import app.model.HttpModel
import app.model.TaskType
import di.DependencyResolver
import app.verse.unlock.EmojiMoods
import repository.StreakRepository
import callbacks.ServiceWrapper
import tracking.AnalyticsTracker
import kotlinx.coroutines.Job
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.time.Duration
import amen.blessed.app.prayer.internal.blessing.main.logic.Reuse
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingInspirationPageViewState as BlessingInspirationViewState
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingVersePageViewState
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingVersePageViewState as BlessingVerseViewState
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingFeedbackPageViewState
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingFeedbackPageViewState as FeedbackPageViewState

class BlessingController(navigation: DailyBlessingPageNavigation) : AppViewModel() {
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
            blessingData.getMoods().map { mood ->
                DailyBlessingOption(mood.name, mood.resId)
            },
            15,
            this::onClickQuestionPage1ContinueButton
        )
        val prompts = listOf(
            DailyBlessingOption(
                BaseViewModel.getStringSafe(R.string.my_faith),
                R.drawable.ic_emoji_my_faith
            ),
            DailyBlessingOption(
                BaseViewModel.getStringSafe(R.string.relationship),
                R.drawable.ic_emoji_relationship
            ),
            DailyBlessingOption(
                BaseViewModel.getStringSafe(R.string.work),
                R.drawable.ic_emoji_work
            ),
            DailyBlessingOption(
                BaseViewModel.getStringSafe(R.string.finances),
                R.drawable.ic_emoji_finances
            ),
            DailyBlessingOption(
                BaseViewModel.getStringSafe(R.string.school),
                R.drawable.ic_emoji_school
            ),
            DailyBlessingOption(
                BaseViewModel.getStringSafe(R.string.health),
                R.drawable.ic_emoji_health
            ),
            DailyBlessingOption(
                BaseViewModel.getStringSafe(R.string.family),
                R.drawable.ic_emoji_family
            ),
            DailyBlessingOption(
                BaseViewModel.getStringSafe(R.string.weather),
                R.drawable.ic_emoji_weather
            )
        )
        questionPage2State = BlessingMainLogic(
            prompts,
            50,
            this::onClickQuestionPage2ContinueButton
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
    val dailyFlow = MutableSharedFlow<FinishPage>()
    val streakRepository =
        DependencyResolver(StreakRepository::class.java).resolve() as StreakRepository

    // Stored members the page's actions and tasks use. They are set here, above the init block
    // below, because that block may start the page's first task at once.

    /** The answers sent with the blessing request: the mood, its reason and the free text. */
    var emotion: String = ""
    var reason: String = ""
    var reasonDetails: String = ""

    /** The steps passed so far; the last one is on screen. */
    private var stepHistory: List<BlessingCategory> = listOf(BlessingCategory.Q1)

    /** The check-in task (mood question), the blessing load and the amen task. */
    var job: Job? = null
    var loadJob: Job? = null
    var launchJob: Job? = null

    /** The server's requests, run through the view model's request runner. */
    val cacheCoroutine = BlessingRequests(this)

    /** The blessing fetched on this page, whose prayer the prayer step shows again. */
    private var fetchedContent: DailyBlessingDataCache.Content? = null

    /** The rewarded ad shown before amen (none is offered here, so the amen goes on at once). */
    val rewardedAd: Any? = null

    /**
     * Property initializers and init blocks run in textual order, so this block must stay below
     * verseState, inspirationState and prayerState; applyContent writes to them, and moved higher
     * they would still be null.
     */
    init {
        when (val cached = stateSource.value) {
            NoCache.Loading -> viewModelScope.launch { createContent() }
            is Reuse -> {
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
        dailyFlow.emit(FinishPage(System.currentTimeMillis()))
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
        AnalyticsEvents.trackElementClick(
            currentPageRoute(),
            "next",
            null,
            fg,
            null
        )
    }

    // The members below are the ones the page's activity, screens, actions and tasks call, some of
    // them under the names those callers use.

    /** The date the blessing is for, as yyyy-MM-dd. */
    val targetDate: String
        get() = dateKey

    /** The blessing of the day is tracked by its date. */
    val objectiveId: String?
        get() = dateKey

    val logic: BlessingMainLogic
        get() = questionPage1State
    val mainLogic: BlessingMainLogic
        get() = questionPage2State
    val primaryHomeState: BlessingMainLogic
        get() = questionPage1State
    val secondaryHomeState: BlessingMainLogic
        get() = questionPage2State
    val detailScreenState: MutableState<DailyBlessingVersePageViewState>
        get() = verseState
    val verseStateHolder: MutableState<DailyBlessingVersePageViewState>
        get() = verseState
    val feedbackPageState: MutableState<DailyBlessingFeedbackPageViewState>
        get() = feedbackState
    val currentVerseState: DailyBlessingVersePageViewState
        get() = verseState.value

    /** The question page on screen: the second one from Q2 on. */
    val currentQuestion: BlessingMainLogic
        get() = if (currentPage.step == BlessingCategory.Q1) questionPage1State else questionPage2State

    /** Greeting tasks post to this view model; shared images are drawn with the app's context. */
    val widgetHelper: BlessingController
        get() = this
    val shareHelper: ServiceWrapper
        get() = notificationHelper
    val viewModel: BlessingController
        get() = this

    /** The answers of the two questions, as the report reads them. */
    val titleState: Normal
        get() = Normal(emotion)
    val subtitleState: Normal
        get() = Normal(reason)

    fun setPageState(state: DailyBlessingPageViewState) {
        setPage(state)
        if (stepHistory.lastOrNull() != state.step) stepHistory = stepHistory + state.step
    }

    fun publish(state: DailyBlessingPageViewState) = setPageState(state)

    fun steps(): List<BlessingCategory> = stepHistory

    fun setSteps(steps: List<BlessingCategory>) {
        stepHistory = steps
        setPage(currentPage.copy(step = steps.last()))
    }

    /** The prayer text typed out on the prayer page; null empties it until the page shows it again. */
    fun setPrayerContent(content: String?) {
        prayerState.value = prayerState.value.copy(prayerContent = content ?: "")
    }

    /** The verse and its code, as the verse image shares them. */
    fun getDailyBlessing(): DailyBlessingShareTexts =
        DailyBlessingShareTexts(currentVerse.verseContent, currentVerse.verseCode)

    /** The answers of the day, sent with the blessing request and the report. */
    fun prepare(date: String) {
        reasonDetails = reasonDetails.trim()
        AnalyticsEvents.trackElementClick(currentPageRoute(), "blessing_request", null, date, null)
    }

    /** The request's mood and reason (the code's token and project id). */
    val verseGuideSource: MutableState<String?>
        get() = mutableStateOf(emotion)
    val verseContentSource: MutableState<String?>
        get() = mutableStateOf(reason)

    /** Fetches the blessing until the server gives a complete one (the caller bounds the time). */
    suspend fun fetchVerseWithRetry(token: String, projectId: String, date: String): DailyBlessingDataCache.Content? =
        VerseFetchRetryCoroutine(this, token, projectId, reasonDetails.ifBlank { date }).fetch()

    fun onDailyBlessingFetched(content: DailyBlessingDataCache.Content) {
        fetchedContent = content
        applyContent(content)
    }

    /** Starts the page without a cached blessing: the first question with its greeting. */
    suspend fun createContent() {
        setPage(currentPage.copy(step = BlessingCategory.Q1))
        runDailyBlessingCase(0)
    }

    fun onClickTopBarClose(activity: AppCompatActivity) {
        AnalyticsEvents.trackElementClick(currentPageRoute(), "close", null, null, null)
        activity.finish()
    }

    fun onClickFeedback() {
        BlessingFunctionRef(0, this, BlessingController::class.java, "onClickFeedback", "onClickFeedback()V", 0, 1).invoke()
    }

    fun onClickQuestionPage1ContinueButton() {
        onClickNext("q1")
        BlessingFunctionRef(0, this, BlessingController::class.java, "onClickQuestionPage1ContinueButton", "onClickQuestionPage1ContinueButton()V", 0, 2).invoke()
    }

    fun onClickQuestionPage2ContinueButton() {
        onClickNext("q2")
        BlessingFunctionRef(0, this, BlessingController::class.java, "onClickQuestionPage2ContinueButton", "onClickQuestionPage2ContinueButton()V", 0, 3).invoke()
    }

    fun onClickDetailPageContinueButton(text: String) {
        onClickNext("detail")
        reasonDetails = text
        BibleActionAdapter(1, this, BlessingController::class.java, "onClickDetailPageContinueButton", "onClickDetailPageContinueButton(Ljava/lang/String;)V", 0, 2).invoke(text)
    }

    fun onClickShareGodWord() {
        BlessingFunctionRef(0, this, BlessingController::class.java, "onClickShareGodWord", "onClickShareGodWord()V", 0, 4).invoke()
    }

    fun onClickVersePageContinue() {
        onClickNext("verse")
        showInspirationStep()
    }

    fun onClickVersePageContinueInFailed() {
        BlessingFunctionRef(0, this, BlessingController::class.java, "onClickVersePageContinueInFailed", "onClickVersePageContinueInFailed()V", 0, 5).invoke()
    }

    fun onClickInspirationPageContinue() {
        onClickNext("inspiration")
        showPrayerStep()
        prayerState.value = prayerState.value.copy(
            prayerContent = (fetchedContent ?: (stateSource.value as? Reuse)?.cache)?.prayerContent ?: ""
        )
    }

    fun onClickShareInspirationAndPrayer() {
        viewModelScope.launch { runDailyBlessingCase(2) }
    }

    fun onClickPrayerPageAmen(activity: AppCompatActivity) {
        BibleActionAdapter(1, this, BlessingController::class.java, "onClickPrayerPageAmen", "onClickPrayerPageAmen(Landroidx/appcompat/app/AppCompatActivity;)V", 0, 3).invoke(activity)
    }

    fun adState(): BlessingAdState = BlessingAdState(BlessingAdStatus.None)

    /** The current question page's state, its holder and its text client, as the merged greeting tasks read them. */
    internal fun currentState() = currentQuestion.getState()
    internal fun getState() = currentState()
    val uiState get() = currentQuestion.uiState
    val repository get() = currentQuestion.stateHolder

    /** After amen (and its ad, when one is shown), as the amen task calls it with its continuation. */
    fun afterAd(completion: Continuation<Any?>): Any? =
        suspend { finishBlessing() }.startCoroutineUninterceptedOrReturn(completion)

    /** After amen: reports the blessing, opens the finish page for the streak, and closes. */
    suspend fun finishBlessing(): Any? {
        val result = try {
            ApiBaseViewModel.resetLoadingFlags(this)
            loadBlessing(null)
        } catch (e: Throwable) {
            ApiBaseViewModel.showError(e)
            null
        } finally {
            cancelJobs()
        }
        handleReportResult(result)
        return Unit
    }

    /** Reports the finished blessing to the server; its answer carries the streak and today's tasks. */
    internal suspend fun loadBlessing(@Suppress("UNUSED_PARAMETER") api: Any?): DailyBlessingReportResult? {
        val verse = currentVerse
        val body = BlessingMainLoadCoroutine(
            this, verse.bookNo ?: "", verse.chapterNo, verse.verseNo, verse.verseContent,
            inspirationState.value.inspirationContent,
            (fetchedContent ?: (stateSource.value as? Reuse)?.cache)?.prayerContent ?: "", prayerState.value.blessingSummary
        )
        @Suppress("UNCHECKED_CAST")
        return cacheCoroutine.execute { body.loadBlessing(this) as HttpModel<DailyBlessingReportResult> }
    }

    companion object {
        fun selectEmotion(checkIn: BlessingController, emotion: String) {
            checkIn.emotion = emotion
        }

        fun storeText(controller: BlessingController, text: String) {
            controller.reason = text
        }

        /** loadBlessing as its hand-written continuation calls it (module name "spiritual"). */
        @JvmStatic
        @JvmName("loadBlessing\$spiritual")
        fun loadBlessingFromJava(controller: BlessingController, api: Any?, completion: Continuation<Any?>): Any? =
            suspend { controller.loadBlessing(api) }.startCoroutineUninterceptedOrReturn(completion)
    }
}
