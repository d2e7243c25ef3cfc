/*
 * Drives a devotional topic detail page: creating it starts watching the signed-in user and loads
 * the topic at once. loadDetail resets the page, cancels any earlier comment section, reads the
 * current Bible version and fetches the topic off the main thread, by date or by id as the
 * navigation says. A success becomes a DevotionalDetail in contentState and starts a new comment
 * section held in pageState. Not-found opens the ended dialog with the server's tips, and failure
 * shows an error state that points back to loadDetail. pageState is cancelled on each reload and
 * when the view model is cleared.
 */
package app.ui.state

import amen.blessed.app.R
import amen.blessed.app.base.router.CyriRenDetailPageNavigation
import androidx.appcompat.widget.u1d54_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics2.PageRoute as AnalyticsScreen
import app.api.BaseViewModel
import app.api.requestApi
import app.comment.PendingCommentSync
import app.launch.AppPreferences
import app.launch.AppCoroutineScope
import app.share.ShareViewModel
import app.syvetia.state.CallbackDispatcher
import app.di.DependencyResolver
import amen.blessed.app.base.ui.font.logic.FontSettingState as FontSettingsController
import app.bible.BibleService
import app.ui.state.DetailState
import app.commentfactory.CommentSection
import app.comments.TopicCommentSource
import app.session.UserStore
import app.streak.check.CommitAction
import app.donation2.ActionCollector
import kotlinx.coroutines.flow.drop
import navigation.NavigationBuilder
import amen.blessed.app.base.router.MainPageNavigation
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListState

/**
 * navigation is read by the request block on every load, so a reload always asks for the same date
 * or id.
 */
class CyriRenDetailViewModel(
    internal val navigation: CyriRenDetailPageNavigation,
) : BaseViewModel() {

    /**
     * loadDetail makes each of its state changes through this setter.
     */
    fun setContentState(value: UiState) {
        this.contentState.value = value
    }

    val analyticsScreen: AnalyticsScreen = AnalyticsScreen.CyriRenDetailPage
    private val sharedViewModel = DependencyResolver(BibleService::class.java).get()
    /**
     * The toolbar's action carries a reference to showFontSettingsDialog, so the button opens the
     * font dialog.
     */
    val toolbarState: MutableState<TopBarViewState> = run {
        val titleText = getStringSafe(R.string.cyriRen)
        val fontSettingsAction = CommitAction(0, this, CyriRenDetailViewModel::class.java, "showFontSettingsDialog", "showFontSettingsDialog()V", 0, 0)
        mutableStateOf<TopBarViewState>(TopBarViewState(titleText, fontSettingsAction))
    }
    /**
     * Stays Idle until a load ends. Loading is set only when the topic is not found, and
     * DevotionalDetail holds a loaded topic.
     */
    val contentState: MutableState<UiState> = mutableStateOf<UiState>(Idle)
    /**
     * Hidden with empty tips until a not-found result fills in the server's tips.
     */
    val endedDialogState: MutableState<CyriRenEndedDialogViewState> = mutableStateOf(
        CyriRenEndedDialogViewState(visible = false, tips = ""),
    )
    val pageLoader = u1d54_2(analyticsScreen, viewModelScope)
    /**
     * The comment section of the topic on screen. It is null before a successful load and after
     * dispose.
     */
    private val pageState: MutableState<CommentSection?> = mutableStateOf(null)
    val fontSettings = FontSettingsController(analyticsScreen, ::onFontSettingChanged)
    private val generalEvents = MutableSharedFlow<UiEvent?>()
    private val eventsSender = generalEvents
    private val tipsController = ShareViewModel(
        analyticsScreen = analyticsScreen,
        coroutineScope = viewModelScope,
    )

    /**
     * The user collector is launched before the first load. Its drop(1) keeps it from firing a
     * second load for the user already present.
     */
    init {
        viewModelScope.launch { widgetSync() }
        loadDetail()
    }

    override fun onCleared() {
        super.onCleared()
        // Pending work is finished on the app-wide scope, which outlives this view model.
        AppCoroutineScope.INSTANCE.launch(Dispatchers.IO) {
            PendingCommentSync.flush()
        }
        // dispose runs after the flush is launched, so cancelling the comment section does not
        // stop the flush.
        dispose()
    }

    /**
     * Cancels the running comment section and clears the reference. With none present it only sets
     * null.
     */
    private fun dispose() {
        val existing = pageState.value
        existing?.cancel()
        pageState.value = null
    }

    /**
     * Every state but a loaded DevotionalDetail gives null, so the click handlers do nothing
     * before a successful load.
     */
    fun contentOrNull(): DevotionalDetail? {
        val s = contentState.value
        return when (s) {
            is DevotionalDetail -> s
            Idle -> null
            Loading -> null
            else -> null
        }
    }

    fun loadDetail() {
        viewModelScope.launch {
            // A reload first clears the old content and cancels the old comment section, so two
            // sections never run side by side.
            resetLoadingFlags(this@CyriRenDetailViewModel)
            setContentState(Idle)
            dispose()
            // The version is read on every load, so a retry after a version change fetches the
            // topic in the new version.
            val bibleVersion = sharedViewModel.currentBible()
            val versionId = bibleVersion.versionId
            val result = withContext(Dispatchers.IO) {
                requestApi { resolveCyriRenNavigation(navigation, versionId) }
            }
            when (result) {
                is ApiResultSuccess -> {
                    val detail = result.detail

                    val rel = detail.relationVerse
                    val bookNo = rel?.bookNo
                    val verseContent = rel?.verseContent
                    // A verse is built only when the book and the verse text are both non-blank.
                    // For example, a bookNo with blank verseContent gives no verse.
                    val verse = if (
                        rel != null &&
                        !bookNo.isNullOrBlank() &&
                        !verseContent.isNullOrBlank()
                    ) {
                        CyriRenVerse(
                            bibleVersion = bibleVersion,
                            bookNo = bookNo,
                            bookNoAlias = rel.bookNoAlias,
                            chapterNo = rel.chapterNo,
                            verseNo = rel.verseNo,
                            verse = verseContent,
                        )
                    } else {
                        null
                    }
                    val blogId = detail.id
                    // Comments are keyed by the topic id; the same id also becomes the detail's
                    // id.
                    val tipsData = TopicCommentSource(blogId)
                    // A block is kept if its trimmed title or body is non-blank. A block with
                    // subTitle " " and no content is dropped. A null contentList stays null.
                    val contentPacks = detail.contentList
                        ?.mapNotNull { block ->
                            val title = block.subTitle?.trim()
                            val body = block.content?.trim()
                            if (!title.isNullOrBlank() || !body.isNullOrBlank()) {
                                CyriRenContentPack(
                                    title = title,
                                    content = body,
                                )
                            } else {
                                null
                            }
                        }
                    // The text size comes from the stored preference index, so the page opens with
                    // the size last chosen.
                    val appearance = fontSettings.getFontSetting(AppPreferences.bibleFontSizeIndex)
                    val wallId = detail.id
                    val startDate = detail.startDate
                    val endDate = detail.endDate
                    // A missing title or picture becomes an empty string, so the view never gets
                    // null for either.
                    val title = detail.title?.trim() ?: ""
                    val imageUrl = detail.picUrl ?: ""
                    // Each load makes a new LazyListState, so a reload scrolls back to the top.
                    val snapshot = DevotionalDetail(
                        id = wallId,
                        startDate = startDate,
                        endDate = endDate,
                        title = title,
                        imageUrl = imageUrl,
                        verse = verse,
                        contentList = contentPacks,
                        commentSource = tipsData,
                        commentPublishLogic = pageLoader,
                        lazyListState = LazyListState(),
                        fontSetting = appearance,
                        onClickVerseCode = ::onClickVerseCode,
                        onClickShare = ::onClickShare,
                    )
                    setContentState(snapshot)

                    // The comment section is created only after the content is shown. It is stored
                    // so the next reload or onCleared can cancel it.
                    val detailState = pageLoader.ʿ.create(getApp(), viewModelScope, analyticsScreen, tipsData)
                    detailState.start()
                    pageState.value = detailState
                }

                is ApiResultNotFound -> {
                    // No comment section is started for a missing topic; only the dialog with the
                    // server's tips appears.
                    setContentState(Loading)
                    val tips = result.tips
                    endedDialogState.value = endedDialogState.value.copy(visible = true, tips = tips)
                }

                is ApiResultFailed -> {
                    // The failure state carries a reference to loadDetail, so retrying repeats the
                    // whole load.
                    setContentState(FailedState(CommitAction(0, this@CyriRenDetailViewModel, CyriRenDetailViewModel::class.java, "loadDetail", "loadDetail()V", 0, 0)))
                    showError(result.error)
                }
            }
            // Runs after each of the three outcomes, once the state for that outcome is set.
            cancelJobs()
        }
    }

    fun showFontSettingsDialog() = fontSettings.show()

    /** The loaded topic is shown in the chosen text size (the first commit's reference, CallbackDispatcher case 3). */
    fun onFontSettingChanged(index: Int) {
        // The index is first turned into a font setting by fontSettings, and that setting is what
        // the callback receives.
        CallbackDispatcher(1, this, CyriRenDetailViewModel::class.java, "onFontSettingChanged",
            "onFontSettingChanged(Lapp/bible/BibleFontSetting;)V", 0, 3).invoke(fontSettings.getFontSetting(index))
    }

    /** The topic's verse opens in the Bible reader. */
    fun onClickVerseCode() {
        // Returns without navigating when no topic is loaded or the topic has no verse.
        val verse = contentOrNull()?.verse ?: return
        // The Bible target goes in as an extra keyed by the MainPageNavigation class name.
        NavigationBuilder.build("MainPage")
            .putExtra(MainPageNavigation::class.java.name, MainPageNavigation.BibleNavigation(verse.bookNo, verse.chapterNo, verse.verseNo))
            .start()
    }

    /** The topic is shared as text: its title, its verse and reference, to any app that takes text. */
    fun onClickShare() {
        val detail = contentOrNull() ?: return
        // Blank parts are dropped before joining, since the title is "" rather than null when
        // missing. A title "Grace" with a verse but a blank reference gives "Grace", a newline,
        // then the verse text.
        val text = listOfNotNull(detail.title, detail.verse?.verse, detail.verse?.reference).filter { it.isNotBlank() }.joinToString("\n")
        val chooser = Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
        // The chooser is started from the application context, which needs FLAG_ACTIVITY_NEW_TASK.
        // A failure to start is swallowed, so the tap does nothing.
        runCatching { getApp().startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }

    /** The page follows the signed-in user: another user gets the topic loaded anew (the first commit's collector, ActionCollector kind 7). */
    private suspend fun widgetSync() {
        // Collection runs until viewModelScope is cancelled when the view model is cleared.
        UserStore.user.drop(1).collect(ActionCollector(this, 7))
    }
}
