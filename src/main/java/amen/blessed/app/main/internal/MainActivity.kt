/*
 * Hosts the main tabbed screen under the DRouter path "MainPage" and routes incoming navigation to
 * tabs or reminder popups. Navigation parcelables come from the launching intent, from
 * `onNewIntent`, or from the fields `NewTaskPageRouter` parks while the page is closed. After
 * that, each item from `PageRouter.navigationFlow` goes through the same `handleRouteData` path,
 * which ends in `selectTab` or in writes to the reminder view model's state. Separately, a startup
 * coroutine suspends until the terms page returns, and only on a fresh create does it then check
 * whether to open the rating page. The analytics page and properties are derived from the tab that
 * `homeViewModel` currently holds.
 */
package amen.blessed.app.main.internal

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.MainPageNavigation
import amen.blessed.app.base.router.NewTaskPageNavigation
import amen.blessed.app.base.router.NewTaskPageRouter
import amen.blessed.app.base.router.PageRouter
import amen.blessed.app.base.router.LantaRenReminderTarget
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import amen.blessed.app.main.internal.terms.TermsOfServiceActivity
import app.analytics2.PageRoute as AnalyticsPage
import analytics.logEvent
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import app.activityresult.AppResultContract
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import appopen.AppOpenManager
import bible.BiblePageHelper
import cleanup.PageCleaner
import collectionutil.singletonSet
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import datetime.todayDateString
import app.service.ServiceProvider
import diagnostics.reportError
import explore.ExplorePageHelper
import fellowship.ChatroomHelperImpl
import fellowship.FellowshipLiveHelperImpl
import hometoday.HomeTodayPageHelper
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import live.ChatroomHelper
import live.FellowshipLiveHelper
import maintab.MainTab
import maintab.MainViewModel
import me.MePageHelper
import message.MessagePageHelper
import app.launch.AppPreferences
import reminder.ReminderViewModel
import services.AppOpenAdService
import services.TermsService
import settings.RatingPromptRecord
import startup.LaunchService
import store.MainStore
import tracking.AnalyticsHelper
import kotlinx.coroutines.Job
import app.billing.retention.BlessingManager
import app.billing.retention.RetainOfferStore

@Router(path = "MainPage")
class MainActivity : BaseMainActivity() {

    companion object {
        const val initialTab = 0
    }

    /**
     * Holds `selectedTab`; `selectTab` writes it, and both analytics overrides read it back
     * through `currentTab()`.
     */
    val homeViewModel: MainViewModel by viewModels()
    /**
     * Owns the anchor broadcast and LantaRen reminder states that `handleMainPageRouterNavigation`
     * dismisses and rewrites.
     */
    private val lantaRenReminderViewModel: ReminderViewModel by viewModels()
    private val mainStore = ServiceProvider(MainStore::class.java).get()
    /**
     * These helpers are resolved while the activity object is constructed, before `onCreate`, so
     * the ones given `this` receive an activity that has not been created yet.
     */
    val homeTodayPageHelper = ServiceProvider(HomeTodayPageHelper::class.java).get(this)
    val fellowshipLiveHelper = ServiceProvider(FellowshipLiveHelper::class.java).get()
    val biblePageHelper = ServiceProvider(BiblePageHelper::class.java).get(this)
    val explorePageHelper = ServiceProvider(ExplorePageHelper::class.java).get(this)
    val messagePageHelper = ServiceProvider(MessagePageHelper::class.java).get()
    val mePageHelper = ServiceProvider(MePageHelper::class.java).get(this)
    private val analyticsHelper = ServiceProvider(AnalyticsHelper::class.java).get()
    /**
     * Released in `onDestroy`, after the superclass has run its own teardown.
     */
    private val pageCleaner = ServiceProvider(PageCleaner::class.java).get()
    private val chatroomHelper = ServiceProvider(ChatroomHelper::class.java).get()

    init {
        // Resolved at construction only for the lookup's own effect; the returned service is
        // discarded.
        ServiceProvider(LaunchService::class.java).get()
    }

    // region 状态定义
    var launchJob: Job? = null
    /**
     * Set just before the terms page is launched and resumed by the `termsLauncher` callback,
     * which lets the startup coroutine continue.
     */
    private var termsContinuation: CancellableContinuation<Unit>? = null
    private val pendingRequests = ArrayList<Any>()

    /** The stored retain offer, which the home page's retention step reads. */
    val retainOfferStore = RetainOfferStore()

    /** Refreshes the page's premium content before the retention step reads the offer. */
    val blessingManager = BlessingManager(this)

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. The callback resumes with `Unit` whatever
     * the terms page returned.
     */
    private val termsLauncher = registerForActivityResult(
        AppResultContract(8)
    ) { termsContinuation?.resume(Unit) }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity.showComposeContent(this) { MainScreen(this@MainActivity) }
        // Back press sends the whole task to the background instead of finishing, so the main page
        // and its state stay alive.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveTaskToBack(true)
            }
        })
        // Routing of the intent's extras happens here, before the terms check, so a navigation is
        // handled even while the terms page is still pending.
        initObservers()
        lifecycleScope.launch { refreshAppOpenObservers() }
        // A null bundle means a fresh start rather than a recreation such as rotation. The terms
        // check runs on every create, but the rating prompt only runs on a fresh start.
        val isFirstCreate = savedInstanceState == null
        initJob = lifecycleScope.launch {
            // Suspends until the terms page returns, so the rating page can never open on top of
            // the terms page.
            showTermsOfServiceIfNeeded()
            if (isFirstCreate) {
                showRatingPromptIfNeeded()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pageCleaner.release()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes the `removeExtra` calls in `handleRouteData` clear this new
        // intent, not the one that first opened the page.
        setIntent(intent)
        val mainPageKey = MainPageNavigation::class.java.name
        val mainPageRouterNavigation = this.intent?.let {
            try {
                // A failed read is caught and becomes null, so a malformed extra is ignored
                // instead of crashing the page.
                IntentCompat.getParcelableExtra(it, mainPageKey, MainPageNavigation::class.java)
            } catch (e: Throwable) {
                null
            }
        }
        val newTaskPageKey = NewTaskPageNavigation::class.java.name
        val newTaskPageRouterNavigation = this.intent?.let {
            try {
                IntentCompat.getParcelableExtra(it, newTaskPageKey, NewTaskPageNavigation::class.java)
            } catch (e: Throwable) {
                null
            }
        }
        // Only new intents are routed here; anything parked in `NewTaskPageRouter` is not
        // consulted, unlike in `initObservers`.
        handleRouteData(mainPageRouterNavigation, newTaskPageRouterNavigation)
    }

    // 当前 tab 对应的统计页面
    override fun getScreenRecord(): AnalyticsPage = when (homeViewModel.currentTab()) {
        MainTab.Home -> {
            // The view-model accessors in these branches are called only for their effect; their
            // results are discarded.
            homeTodayPageHelper.todayViewModel()
            AnalyticsPage.HomeTodayPage
        }
        MainTab.Live -> AnalyticsPage.FellowshipLive
        MainTab.Bible -> {
            biblePageHelper.bibleViewModel()
            AnalyticsPage.BiblePage
        }
        MainTab.Explore -> {
            explorePageHelper.exploreViewModel
            AnalyticsPage.ExplorePage
        }
        MainTab.Message -> AnalyticsPage.MessagePage
        MainTab.Me -> {
            mePageHelper.meViewModel()
            AnalyticsPage.MePage
        }
    }

    // 当前 tab 对应的统计参数
    override fun getTrackedProperties(): Map<String, Any?>? = when (homeViewModel.currentTab()) {
        MainTab.Home -> {
            val params = LinkedHashMap<String, Any?>()
            // Read from a static flag on `ChatroomHelperImpl` at the moment of tracking, not
            // stored per tab.
            params["is_chatroom_exist"] = ChatroomHelperImpl.isChatroomExist
            val date = homeTodayPageHelper.todayViewModel().selectedDate()
            val objectiveId = try {
                // The selected date is formatted as four-digit year, month and day joined by
                // hyphens; if formatting fails, `objective_id` becomes an empty string.
                DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US).format(date)
            } catch (e: Throwable) {
                ""
            }
            val extraParams = mapOf("objective_id" to objectiveId)
            if (extraParams.isNotEmpty()) {
                params.putAll(extraParams)
            }
            params
        }
        // The Live tab reports whatever source `selectTab` or a Live navigation last stored.
        MainTab.Live -> buildMap<String, Any?> {
            put("source", FellowshipLiveHelperImpl.source)
            put("is_chatroom_exist", ChatroomHelperImpl.isChatroomExist)
        }
        MainTab.Bible -> {
            val params = LinkedHashMap<String, Any?>()
            val pendingParams = biblePageHelper.pendingPageParams
            // Pending params are copied first, so the `objective_id` put afterwards overrides any
            // pending key of that name.
            params.putAll(pendingParams)
            params["objective_id"] = biblePageHelper.bibleViewModel().readerState().chapter.id
            // Clearing after the copy means each pending param is reported with one tracking call
            // only.
            pendingParams.clear()
            params
        }
        // These tabs add no extra properties.
        MainTab.Explore -> null
        MainTab.Message -> null
        MainTab.Me -> null
    }

    // region 启动

    /**
     * 未同意服务条款时打开条款页，并挂起直到条款页返回
     */
    private suspend fun showTermsOfServiceIfNeeded() {
        // Looked up only for the lookup's effect; the service itself is discarded.
        ServiceProvider(TermsService::class.java).get()
        val termsOfService = AppPreferences.termsOfServiceAgreeConfig
        // A missing config means no terms page at all; the page opens only when a config exists
        // and says not agreed.
        if (termsOfService != null && !termsOfService.agreed) {
            // If the lifecycle scope is cancelled while waiting, the continuation is cancelled and
            // the rating check never runs.
            suspendCancellableCoroutine<Unit> { continuation ->
                termsContinuation = continuation
                termsLauncher.launch(Intent(this, TermsOfServiceActivity::class.java))
            }
        }
    }

    /**
     * 满足条件时打开评分页：首次需累计 5 个日期；之后需距上次超过 14 天且版本不同
     */
    private fun showRatingPromptIfNeeded() {
        val config = AppPreferences.ratingPromptConfig ?: return
        val enabled = config.isEnabled
        // When no version is configured, "1.5" is used both for the version comparison and for the
        // record that gets written.
        val version = config.version ?: "1.5"
        if (!enabled) return
        // Without a stored record nothing happens, even when the prompt is enabled.
        val record = AppPreferences.ratingPromptRecord ?: return
        try {
            val shown = record.isShown
            val dates = record.dates
            val lastVersion = record.version
            if (shown) {
                val sameVersion = version == lastVersion
                // Blank or unparseable date strings are dropped, and the latest valid one is used
                // as the last time the prompt was shown.
                val latest = dates.mapNotNull { dateText ->
                    if (dateText.isBlank()) {
                        null
                    } else {
                        try {
                            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateText)?.let { date ->
                                Calendar.getInstance().apply { time = date }
                            }
                        } catch (e: Throwable) {
                            null
                        }
                    }
                }.maxByOrNull { it.timeInMillis }
                // `days` stays 0 when no date parses or the calculation fails, which keeps the
                // prompt closed.
                var days = 0L
                if (latest != null) {
                    val now: Calendar? = Calendar.getInstance()
                    if (now != null) {
                        try {
                            // `Calendar` months start at 0, so 1 is added to build a `LocalDate`.
                            // Only calendar days are compared, so the time of day is ignored.
                            val from = LocalDate.of(
                                latest.get(Calendar.YEAR),
                                latest.get(Calendar.MONTH) + 1,
                                latest.get(Calendar.DAY_OF_MONTH)
                            )
                            val to = LocalDate.of(
                                now.get(Calendar.YEAR),
                                now.get(Calendar.MONTH) + 1,
                                now.get(Calendar.DAY_OF_MONTH)
                            )
                            days = ChronoUnit.DAYS.between(from, to)
                        } catch (e: Throwable) {
                        }
                    }
                }
                // For example, last shown on the 1st and today the 20th of the same month gives 19
                // days. That opens the page only if the stored version differs from the current
                // one; with the same version the prompt never reopens.
                if (days > 14L && !sameVersion) {
                    openRatingPrompt(version)
                }
                // The shown branch always returns here, so the date-count rule below only applies
                // before the first prompt.
                return
            }
            // Before the first prompt, four recorded dates do nothing and five or more open the
            // page.
            if (dates.size >= 5) {
                openRatingPrompt(version)
            }
        } catch (e: Throwable) {
            // Any failure while reading the record is reported and not rethrown, so startup
            // continues.
            reportError(e)
        }
    }

    private fun openRatingPrompt(version: String) {
        val navigation = WebViewPageNavigation(WebViewPageNavigationAction.AppRating)
        val name = WebViewPageNavigation::class.java.name
        // The navigation is passed under its class name as the extra key, the same convention this
        // activity uses for its own extras.
        DRouter.build("WebViewPage").putExtra(name, navigation).start()
        val today = todayDateString()
        // The record is replaced with only today's date, shown set to true and the current
        // version, so later checks count days from today and compare against this version.
        AppPreferences.ratingPromptRecord = RatingPromptRecord(singletonSet(today), true, version)
    }

    // 重新挂载开屏广告的生命周期监听
    private fun refreshAppOpenObservers() {
        ServiceProvider(AppOpenAdService::class.java).get()
        val activityObserver = AppOpenManager.activityObserver
        // Both observers are removed before being added, so repeated calls never register them
        // twice, and when app-open is disabled they stay detached.
        lifecycle.removeObserver(activityObserver)
        val processObserver = AppOpenManager.processObserver
        // The process observer is attached to the app-wide process lifecycle, not to this
        // activity.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(processObserver)
        if (AppOpenManager.isEnabled()) {
            lifecycle.addObserver(activityObserver)
            ProcessLifecycleOwner.get().lifecycle.addObserver(processObserver)
        }
    }
    // endregion

    // region handleRouteData

    /**
     * Routes what was parked for the main page while it was closed (or came with the intent that
     * opened it), then each navigation the router sends while it is open.
     */
    private fun initObservers() {
        val mainPage = intent?.let {
            // Failures reading the extra become null, as in `onNewIntent`.
            runCatching { IntentCompat.getParcelableExtra(it, MainPageNavigation::class.java.name, MainPageNavigation::class.java) }.getOrNull()
        }
        val newTaskPage = intent?.let {
            runCatching { IntentCompat.getParcelableExtra(it, NewTaskPageNavigation::class.java.name, NewTaskPageNavigation::class.java) }.getOrNull()
        }
        // A value from the intent takes precedence over the one parked in `NewTaskPageRouter` for
        // the same slot.
        handleRouteData(mainPage ?: NewTaskPageRouter.lastDataPage, newTaskPage ?: NewTaskPageRouter.lastDataPostUid)
        lifecycleScope.launch {
            // Collection runs in `lifecycleScope` and so ends when the activity is destroyed;
            // navigations of other types fall through and are ignored.
            PageRouter.navigationFlow.collect { navigation ->
                when (navigation) {
                    is MainPageNavigation -> handleRouteData(navigation, null)
                    is NewTaskPageNavigation -> handleRouteData(null, navigation)
                }
            }
        }
    }

    /**
     * 切换 tab，并记录直播页来源
     */
    /** Switches to [tab] (bound as the bottom bar's tab action); [source] as for selectTab. */
    fun switchTab(tab: MainTab, source: String?) = selectTab(tab, source)

    /**
     * The source rules apply whatever tab is being selected. With a null source while not on Live,
     * the source becomes "bottom_tab"; while already on Live, the earlier source is kept. A
     * non-null source always overwrites it.
     */
    private fun selectTab(tab: MainTab, source: String?) {
        if (source == null) {
            if (homeViewModel.currentTab() != MainTab.Live) {
                FellowshipLiveHelperImpl.source = "bottom_tab"
            }
        } else {
            FellowshipLiveHelperImpl.source = source
        }
        homeViewModel.selectedTab.value = tab
    }

    private fun handleRouteData(
        mainPageRouterNavigation: MainPageNavigation?,
        newTaskPageRouterNavigation: NewTaskPageNavigation?,
    ) {
        // A main-page navigation takes precedence; when both are present, the new-task navigation
        // is dropped without being routed.
        if (mainPageRouterNavigation != null) {
            handleMainPageRouterNavigation(mainPageRouterNavigation)
        } else if (newTaskPageRouterNavigation != null) {
            NewTaskPageRouter.navigate(newTaskPageRouterNavigation)
        }
        // The parked values are cleared on every call, so they are replayed at most once.
        NewTaskPageRouter.lastDataPage = null
        NewTaskPageRouter.lastDataPostUid = null
        // 销毁这个主意图里的入参，防止旋转屏恢复此参数
        val mainPageKey = MainPageNavigation::class.java.name
        try {
            // Failures while removing the extra are swallowed, so cleanup never interrupts
            // routing.
            intent?.removeExtra(mainPageKey)
        } catch (e: Throwable) {
        }
        val newTaskPageKey = NewTaskPageNavigation::class.java.name
        try {
            intent?.removeExtra(newTaskPageKey)
        } catch (e: Throwable) {
        }
    }

    /**
     * 主页面相关的路由导航
     */
    private fun handleMainPageRouterNavigation(router: MainPageNavigation) {
        when (router) {
            MainPageNavigation.Home -> selectTab(MainTab.Home, null)
            MainPageNavigation.Bible -> selectTab(MainTab.Bible, null)
            is MainPageNavigation.BibleNavigation -> lifecycleScope.launch {
                biblePageHelper.openBibleNavigation(router)
                selectTab(MainTab.Bible, null)
            }
            MainPageNavigation.Explore -> selectTab(MainTab.Explore, null)
            is MainPageNavigation.FellowshipLive -> selectTab(MainTab.Live, router.source)
            is MainPageNavigation.FellowshipPreviewLive -> {
                // The preview flag is set before the Live tab is selected, so it is already in
                // place when the tab changes.
                FellowshipLiveHelperImpl.isPreview = true
                selectTab(MainTab.Live, router.source)
            }
            is MainPageNavigation.ChatAnchorBroadcastReminder -> {
                // When `showAppNotification` is false, this navigation is consumed without any
                // effect.
                if (router.showAppNotification) {
                    val viewModel = lantaRenReminderViewModel
                    val anchorBroadcastRoomId = router.roomId
                    val anchorBroadcastTitle = router.title
                    val anchorBroadcastSubtitle = router.subtitle
                    val anchorBroadcastHeadPic = router.headPic
                    val anchorState = viewModel.anchorBroadcastReminderState
                    // All three reminders are dismissed before the new one is shown, so at most
                    // one reminder is visible afterwards.
                    viewModel.dismissAnchorBroadcastReminder()
                    viewModel.dismissLantaRenReminder()
                    viewModel.dismissNotificationReminder()
                    logEvent(
                        AnalyticsPage.HomeTodayPage,
                        "live_reminder_pop",
                        null,
                        objectiveId = anchorBroadcastRoomId
                    )
                    // `copy` keeps any other fields of the current state and replaces only the
                    // ones listed.
                    anchorState.value = anchorState.value.copy(
                        show = true,
                        headPic = anchorBroadcastHeadPic,
                        title = anchorBroadcastTitle,
                        subtitle = anchorBroadcastSubtitle,
                        roomId = anchorBroadcastRoomId,
                    )
                }
            }
            is MainPageNavigation.LantaRenReminder -> {
                val viewModel = lantaRenReminderViewModel
                val target = router.target
                val lantaRenState = viewModel.lantaRenReminderState
                // `AppStart` logs nothing; the detail and list targets log their own event name
                // with the room id.
                when (target) {
                    is LantaRenReminderTarget.AppStart -> Unit
                    is LantaRenReminderTarget.LantaRenDetail -> logEvent(
                        AnalyticsPage.HomeTodayPage,
                        target.eventName,
                        null,
                        objectiveId = target.roomId
                    )
                    is LantaRenReminderTarget.LantaRenList -> logEvent(
                        AnalyticsPage.HomeTodayPage,
                        target.eventName,
                        null,
                        objectiveId = target.roomId
                    )
                }
                viewModel.dismissAnchorBroadcastReminder()
                viewModel.dismissLantaRenReminder()
                viewModel.dismissNotificationReminder()
                // The state is first written with `show` false and then rewritten with the new
                // content, so any earlier popup is hidden before the new one appears.
                lantaRenState.value = lantaRenState.value.copy(show = false)
                lantaRenState.value = lantaRenState.value.copy(
                    show = true,
                    roomId = target.roomId,
                    title = target.title,
                    coverUrl = target.headPic,
                    activityIds = target.activityIds,
                    subtitle = target.subtitle,
                    onClick = { viewModel.openLantaRen(target) },
                )
            }
        }
    }
    // endregion
}
