package app.syvetia.state

import amen.blessed.app.R
import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.base.router.SyveTiaDetailPageNavigation
import androidx.appcompat.widget.u1d54_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import achievement.popup.AchievementPopUpViewModel as HelperViewModel
import overlay.OverlayHost
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute as AnalyticsScreen
import app.analytics2.IapProductCache
import app.dialog2.AppTheme
import app.api.BaseViewModel.Companion.getStringSafe
import app.community.ui.singletonListOf
import app.core.CoreInfo
import app.content.ContentHandler
import app.syvetia.detail.WidgetSyncCoroutine
import app.di.DependencyResolver
import amen.blessed.app.base.ui.font.logic.FontSettingState as FontSettingHandler
import app.publish.CommentPublisher
import purchase.PurchaseViewModel as VerseReaderPurchaseStateTracker
import app.commentfactory.CommentSection
import app.share.ShareViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import amen.blessed.app.base.router.AiChatSource
import amen.blessed.app.base.router.MainPageNavigation
import amen.blessed.app.base.router.SyveTiaFinishedReadPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import amen.blessed.app.player.internal.logic.MediaPlayerAction
import amen.blessed.app.player.internal.logic.MediaPlayerPageNavigation
import androidx.appcompat.app.AppCompatActivity
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.coroutine2.CodedException
import app.dispatch.call
import app.ui.compose.BillingConnector
import app.launch.AppPreferences
import app.player.PlayerService
import app.service.ServiceProvider
import app.verse.VerseDefaults
import app.verse.finishedReadCoroutine
import kotlinx.coroutines.Job
import navigation.NavigationBuilder
import repository.DailyVerseAmenRepository
import app.model.PrayerType as SyveTiaDetailPageType

/**
 * Holds the daily verse detail page; only a loaded SyveTiaDetail counts as current state, so
 * loading and failure read as null.
 */
class SyveTiaDetailViewModel(navigation: SyveTiaDetailPageNavigation) :
    SyveTiaDetailPageBase(navigation) {

    val readerViewModel =
        DependencyResolver(VerseReaderPurchaseStateTracker::class.java).resolve() as VerseReaderPurchaseStateTracker
    val commentViewModel = DependencyResolver(CommentPublisher::class.java).resolve() as CommentPublisher

    /**
     * Created without replay or buffer, so a position emitted while nothing collects is dropped.
     */
    val scrollPosition = MutableSharedFlow<Int>()

    /**
     * The when has no else branch, so a new page type will not compile until it gets a title.
     */
    private fun getPageTitleByPageType(page: SyveTiaDetailPageType): String {
        return when (page) {
            SyveTiaDetailPageType.Morning -> getStringSafe(R.string.morning_devotional)
            SyveTiaDetailPageType.Night -> getStringSafe(R.string.night_devotional)
        }
    }

    val titleText = mutableStateOf(
        SyveTiaDetailPageTopBarViewState(
            getPageTitleByPageType(navigation.prayerType),
            this::showFontSettingsDialog
        )
    )

    val detailState = mutableStateOf<SyveTiaViewState>(SyveTiaLoadingState)

    /** The devotional's audio player: where its play button sits, while the loaded verse has audio. */
    val playbackState: State<ContentAlignment?> = derivedStateOf { createState()?.playTheme }

    /** The page's events, each sent to [uiEvents]. */
    val onEvent: (Any) -> Unit = { uiEvents.tryEmit(it) }

    /** What the page draws over it: the app's achievement pop-up. */
    val messageState: OverlayHost get() = DependencyResolver(HelperViewModel::class.java).get() as HelperViewModel

    companion object {
        const val DEFAULT_INDEX = 0

        //同步相同id的经文详情：用户的状态（点赞、完成）
        @JvmStatic
        fun syncVerseDetail(viewModel: SyveTiaDetailViewModel, detail: VerseDetail) {
            val state = viewModel.createState()
            if (state != null) {
                val current = state.verseDetail
                if (current.id == detail.id) {
                    viewModel.setState(state.copy(verseDetail = current.copy(isLiked = detail.getIsLiked(), isCompleted = if (detail.isCompleted()) 1 else 0, completedDate = detail.completedDate)))
                }
            }
        }
    }

    override fun createState(): SyveTiaDetail? {
        val state = detailState.value
        return when (state) {
            is SyveTiaDetail -> {
                return state
            }

            SyveTiaLoadingState -> {
                null
            }

            else -> {
                null
            }
        }
    }

    val audioController = u1d54_2(AnalyticsScreen.SyveTiaPage, viewModelScope)

    init {
        // The page's comments are published through the same logic that makes its comment sections.
        commentPublishLogic = audioController
    }

    val detailFlow = mutableStateOf<CommentSection?>(null)

    val fontSettingHandler = FontSettingHandler(AnalyticsScreen.SyveTiaPage, this::onFontSettingChanged)

    val commentCoordinator = ShareViewModel(AnalyticsScreen.SyveTiaPage, viewModelScope)

    /** The page's comments: the loaded section and the publishing of new ones. */
    val contentHandler = ContentHandler(detailFlow, audioController)

    /**
     * The session is released before the reference is cleared, so the held instance is still
     * reachable when released.
     */
    override fun onCleared() {
        super.onCleared()
        audioController.ʿ.clear()
        CoreInfo.service.unbind()
        detailFlow.value?.release()
        detailFlow.value = null
    }

    /**
     * Keep this block below the properties: initializers run in source order, and viewModelScope
     * can start a launched block before this block finishes.
     */
    init {
        viewModelScope.launch { VerseFlowCollector(0, this@SyveTiaDetailViewModel)() }
        viewModelScope.launch { VerseFlowCollector(1, this@SyveTiaDetailViewModel)() }
        loadDetail()
        // Each product is uploaded only if its code is found in the cache; a missing code is
        // skipped.
        IapProductCache.findProductByParamCode("DAILY_VERSE_AUDIO_ENTRY_SHOW")?.let {
            IapProductCache.uploadProducts(
                singletonListOf(
                    it
                )
            )
        }
        IapProductCache.findProductByParamCode("COMMENT_SORT_RULE")?.let {
            IapProductCache.uploadProducts(
                singletonListOf(
                    it
                )
            )
        }
    }

    val verseDetail: VerseDetail?
        get() = createState()?.verseDetail

    /** The page's look: its background is the theme's. */
    val page: SyveTiaDetailPage
        get() = SyveTiaDetailPage(AppTheme.colors.background.color)

    fun loadDetail() {
        viewModelScope.launch { SyveTiaLoader(this@SyveTiaDetailViewModel).load() }
    }

    internal fun setState(state: SyveTiaViewState) {
        detailState.value = state
    }

    /** The page's one-shot UI events: [CloseEvent] asks the activity to close the page. */
    val uiEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /** The launch tasks run while the page is resumed (see the activity). */
    var resumeJob: Job? = null

    val screenRecord: PageRoute get() = PageRoute.SyveTiaPage

    val playerService: PlayerService = ServiceProvider(PlayerService::class.java).get()

    fun showFontSettingsDialog() = fontSettingHandler.show()

    /** The chosen text size is kept and the loaded devotional is shown with it (the first commit's reference, CallbackDispatcher case 1). */
    fun onFontSettingChanged(index: Int) {
        AppPreferences.syveTiaFontSizeIndex = index
        CallbackDispatcher(1, this, SyveTiaDetailViewModel::class.java, "onFontSettingChanged",
            "onFontSettingChanged(Lapp/bible/BibleFontSetting;)V", 0, 1).invoke(fontSettingHandler.getFontSetting(index))
    }

    /** The devotional the navigation names, in the Bible version [type] (the first commit's request, BillingConnector case 6); null when it can't be loaded. */
    suspend fun loadVerseDetail(type: Int): VerseDetail? = try {
        (BillingConnector(this, type, 6).invoke(null) as VerseDetail?)?.normalizeLineBreaks()
    } catch (e: CodedException) {
        BaseViewModel.showError(e)
        null
    }

    fun onClickPlayVerse() {
        val detail = verseDetail ?: return
        AnalyticsEvents.trackElementClick(PageRoute.SyveTiaPage, "play", detail.verseKey, detail.key)
        NavigationBuilder.build("MediaPlayerPage")
            .putExtra(
                MediaPlayerPageNavigation::class.java.name,
                MediaPlayerPageNavigation(MediaPlayerAction.VersePlayer(PageRoute.SyveTiaPage, detail)),
            )
            .start()
    }

    /** The verse opens in the Bible reader. */
    fun onClickVerseCode() {
        val detail = verseDetail ?: return
        NavigationBuilder.build("MainPage")
            .putExtra(MainPageNavigation::class.java.name, MainPageNavigation.BibleNavigation(detail.bookNo, detail.chapterNo, detail.verseNo))
            .start()
    }

    /** Likes the devotional, or takes the like back; the page follows the server's answer. */
    fun onClickCollection() {
        val detail = verseDetail ?: return
        viewModelScope.launch {
            try {
                scope.call { it.addVerseLike(detail.id, detail.type) }
                val liked = detail.copy(isLiked = if (detail.isLiked()) 0 else 1)
                syncVerseDetail(this@SyveTiaDetailViewModel, liked)
                VerseDefaults.defaultParams.emit(liked)
            } catch (e: CodedException) {
                BaseViewModel.showError(e)
            }
        }
    }

    fun onClickShare() {
        verseDetail?.let { commentCoordinator.show(it) }
    }

    /** Amen: the devotional is finished on the server, shown completed, and the finished-read page opens. */
    fun onClickAmen(activity: AppCompatActivity) {
        val detail = verseDetail ?: return
        viewModelScope.launch {
            val result = finishedReadCoroutine(DailyVerseAmenRepository(scope), detail) ?: return@launch
            syncVerseDetail(this@SyveTiaDetailViewModel, result.verseDetail)
            VerseDefaults.defaultParams.emit(result.verseDetail)
            NavigationBuilder.build("SyveTiaFinishedReadPage")
                .putExtra(SyveTiaFinishedReadPageNavigation::class.java.name, result.nextPage)
                .start()
        }
    }

    /** Ask Bebe about the devotional's verse: the AI chat page opens with it. */
    suspend fun talkToJesus(activity: AppCompatActivity) {
        val detail = verseDetail ?: return
        val navigation = WebViewPageNavigation(
            WebViewPageNavigationAction.AiChat("\"" + detail.verseContent + "\" (" + detail.verseReference + ")", AiChatSource.SyveTia)
        )
        NavigationBuilder.build("WebViewPage").putExtra(WebViewPageNavigation::class.java.name, navigation).start()
    }

    /** Back closes the page (through the activity, which collects [uiEvents]). */
    fun back(careAboutCallback: Boolean) {
        uiEvents.tryEmit(CloseEvent)
    }

    fun onCloseFlowFinished() = cancelJobs()

    /** Asks the activity to close the page. */
    object CloseEvent
}
