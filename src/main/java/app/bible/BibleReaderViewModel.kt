package app.bible

import app.analytics2.PageRoute as ContentPage
import note.NoteDialogState
import reader.ChapterListState
import amen.blessed.app.R
import amen.blessed.app.base.router.BibleSelectorPageNavigation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import achievement.popup.AchievementPopUpViewModel
import app.di.DependencyResolver
import app.launch.AppPreferences
import amen.blessed.app.base.models.Achievement
import app.model.BibleReaderHistory
import app.model.BibleVersion
import app.dialog2.MessageDialogViewState
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.chatroom.ChatroomExposeContinuation
import app.dispatch8.CallbackDispatcher
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingFunctionRef
import androidx.compose.foundation.lazy.LazyListState
import app.ads.adapter.BibleDatabaseHolder
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.bible.detail.BibleNoteDetail
import app.bible.detail.BibleRecordDatabaseHolder
import app.bible.records.BibleRecords
import app.launch.ActivityTracker
import gateway.RoomLoaded
import app.reader.ReaderUiState
import biblebook.BibleBook
import biblebook.BibleBookProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.collections.immutable.toPersistentList
import navigation.NavigationBuilder

abstract class BibleReaderViewModel : BibleVersionViewModel() {
    val eventChannel = MutableSharedFlow<BibleReaderEvent>()
    val chapterRanges: PersistentList<BibleFontSetting>
    val fontSettingsState: MutableState<FontDialogState>
    val functionDialogState: MutableState<FunctionDialogState>
    val bibleSelectorState: MutableState<BiblePageViewState>
    val chapterSelectionState: MutableState<BiblePageScroll>
    val verseActions: BiblePageActionViewState
    val deleteBookmarkDialogState: MutableState<MessageDialogViewState>
    val noteDialogState: MutableState<NoteDialogState>
    val readRecorder = DependencyResolver(AchievementPopUpViewModel::class.java).resolve()
    val pagesLoadJob: Job

    /** Set while the bible page is shown: the read timer runs only then. */
    @JvmField
    var enabled = false

    /** The reader's view-content report while the page shows (FontSizeObserver), until it has run once. */
    @JvmField
    var listenJob: Job? = null

    /** The read timer job (BibleViewModel2.loadIfEnabled), which the page's stop cancels (FontSizeObserver, LifecycleDisposer). */
    @JvmField
    var contentJob: Job? = null

    /** The job playing a chapter's audio, started from the media button. */
    var autoPlayJob: Job? = null

    /** The book structure of the version in view, as the page list was built from it. */
    var books: List<BibleBook> = emptyList()

    /** True while the pages of a version are being built. */
    val loadState = mutableStateOf(ReaderLoadState(false))

    /** The reader's search (an app.reader.ReaderUiState): whether one is on, and what matched. */
    val uiState: MutableState<Any?> = mutableStateOf(ReaderUiState())

    /** The chapter list (a reader.ChapterListState): its version and items, null while they load. */
    val listState: MutableState<ChapterListState> = mutableStateOf(ChapterListState())

    fun state(): ChapterListState = listState.value

    /** The chapter list's items are loading again. */
    fun loadChapters() {
        listState.value = ChapterListState.copyWith(state(), null, null, 1)
    }

    /**
     * Returns an empty list when there is no current page or the verse list emits null.
     */
    protected suspend fun getSelectedVerses(): List<BibleVerse> {
        val current = currentPage() ?: return emptyList()
        val selection = current.selectedVerseNo.value
        return current.verseList.first()?.filter { verse ->
            verse.detail.verseNo in selection.orEmpty()
        } ?: emptyList()
    }

    /**
     * With no page or no verse at the first visible index, this falls back to an empty book,
     * chapter 1, verse 1.
     */
    protected suspend fun getPageNavigation(): BibleSelectorPageNavigation {
        val current = currentPage()
        val firstIndex = current?.lazyListState?.firstVisibleItemIndex ?: 0
        val detail = current?.verseList?.first()?.getOrNull(firstIndex)?.detail
        return BibleSelectorPageNavigation(detail?.bookNo.orEmpty(), detail?.chapterNo ?: 1, detail?.verseNo ?: 1)
    }

    fun currentBookPosition(): BibleReaderPlace {
        // Without saved history the reader starts at Genesis chapter 1; verseNo is always 1.
        val history = AppPreferences.bibleReaderHistory ?: BibleReaderHistory("Genesis", 1)
        return BibleReaderPlace(
            bookNo = history.bookNo,
            chapterNo = history.chapterNo,
            verseNo = 1,
        )
    }

    /**
     * Adding a verse is refused with a toast once 25 are selected, leaving the selection
     * unchanged; removing a verse is never limited.
     */
    protected suspend fun toggleVerseSelection(index: Int) {
        val current = currentPage() ?: return
        val verses = current.verseList.first() ?: return
        val verse = verses.getOrNull(index) ?: return
        val verseNo = verse.detail.verseNo
        val selection = current.selectedVerseNo.value.orEmpty().toMutableSet()
        val wasSelected = verseNo in selection
        if (wasSelected) {
            selection.remove(verseNo)
        } else {
            if (selection.size >= 25) {
                showToast(getStringFormatted(R.string.verses_selected_max_n, 25))
                return
            }
            selection.add(verseNo)
        }
        current.selectedVerseNo.value = selection.toPersistentSet()
        val selectedCount = selection.size
        // An empty selection hides the function dialog instead of updating it, and no scroll
        // follows.
        if (selectedCount <= 0) {
            dismissFunctionDialog()
            return
        }
        val selectedVerses = current.verseList.first().let { verses }.filter { verse2 ->
            verse2.detail.verseNo in selection
        }
        // The selection is non-empty here, so first() is taken on the verses matching it.
        val firstHighlight = selectedVerses.first().highlight.first()
        // The color is only preselected when every selected verse shares it
        val sameColor = firstHighlight != null && selectedVerses.all { selected ->
            selected.highlight.first()?.color == firstHighlight.color
        }
        val highlightColor = if (sameColor) firstHighlight?.color else null
        // Questions are trimmed, and blank or null entries are dropped.
        val questions = AppPreferences.aiChatRandomGuidingConfig?.guiding
            ?.firstOrNull { group -> group.type == 2 }
            ?.writingTextList
            ?.mapNotNull { question -> question?.trim()?.takeUnless { it.isBlank() } }
        // Falls back to a single default question when no type-2 group exists or every question is
        // blank.
        val dialogQuestions = if (questions.isNullOrEmpty()) {
            listOf(getStringSafe(R.string.what_is_your_interpretation_of_this_verse))
        } else {
            questions
        }
        functionDialogState.value = functionDialogState.value.copy(
            visible = true,
            questions = dialogQuestions,
            selectedHighlightColor = highlightColor,
        )
        // Scrolls only when this call added the first selected verse; removing down to one verse
        // or adding a second does not scroll.
        if (selectedCount != 1 || wasSelected) {
            return
        }
        delay(80L)
        // Scroll failures are caught and printed so they do not cancel the caller after the dialog
        // is already shown.
        try {
            current.lazyListState.scrollToItem(index)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * A single verse without a note returns early and leaves the dialog state untouched; multiple
     * verses always open, using the first verse's note, and cannot offer delete.
     */
    protected suspend fun updateNoteDialog(selectedVerses: List<BibleVerse>, isMultipleVerses: Boolean) {
        val instance = selectedVerses.first()
        val note = instance.note.first()
        val titleText: String
        val bodyText: String
        if (isMultipleVerses) {
            titleText = BibleVerseRange.formatDetails(selectedVerses.map { selected -> selected.detail })
            bodyText = note?.noteContent.orEmpty()
        } else if (note != null) {
            titleText = BibleVerseRange.format(instance.detail.chapterNo, instance.detail.verseNo, instance.detail.bookNo, instance.detail.bookNoAlias, note.verseNos)
            bodyText = note.noteContent
        } else {
            return
        }
        val dialog = noteDialogState.value
        noteDialogState.value = dialog.copy(
            onDismissRequest = { dismissBibleNoteDialog() },
            onSave = { noteContent -> saveVerseNote(instance, selectedVerses, isMultipleVerses, noteContent) },
            title = titleText,
            noteContent = bodyText,
            editable = true,
            showDelete = !isMultipleVerses,
        )
    }

    fun recordPagesRead(pages: List<*>?) {
        // A null or empty page list is not recorded.
        if (!pages.isNullOrEmpty()) {
            readRecorder.showAchievements(ContentPage.BiblePage, pages.filterIsInstance<Achievement>())
        }
    }

    fun getChapterSelection(): BiblePageScroll = chapterSelectionState.value

    fun getPageViewState(): BiblePageViewState = bibleSelectorState.value

    /**
     * The scroll target is set even when no page exists at that index, but the reading history is
     * only saved for an existing page.
     */
    fun navigateToChapter(chapterNo: Int, animated: Boolean) {
        // Repeating the current index is a no-op, so history is not rewritten.
        if (getChapterSelection().pageIndex == chapterNo) {
            return
        }
        chapterSelectionState.value = BiblePageScroll(chapterNo, animated)
        val page = getPageViewState().pageList.getOrNull(chapterNo)
        if (page != null) {
            AppPreferences.bibleReaderHistory = BibleReaderHistory(bookNo = page.bookNo, chapterNo = page.chapterNo)
        }
    }

    fun advanceChapter() {
        clearSelection()
        // The selection is cleared even when already at the last page and no move happens.
        val target = getChapterSelection().pageIndex + 1
        if (target >= 0 && target < getPageViewState().pageList.size) {
            navigateToChapter(target, true)
        }
    }

    open fun retreatChapter() {
        clearSelection()
        // At the first page the target is -1, which fails the range check, so only the selection
        // is cleared.
        val target = getChapterSelection().pageIndex - 1
        if (target >= 0 && target < getPageViewState().pageList.size) {
            navigateToChapter(target, true)
        }
    }

    override fun clearSelection() {
        currentPage()?.selectedVerseNo?.value = persistentSetOf()
        dismissFunctionDialog()
    }

    override fun currentPage(): BiblePage? {
        val items = getPageViewState().pageList
        return items.getOrNull(getChapterSelection().pageIndex)
    }

    override fun setCurrentPageIndex(index: Int) {
        // Out-of-range indexes and the current index are ignored without clearing the selection.
        if (index != getChapterSelection().pageIndex && index in 0..<getPageViewState().pageList.size) {
            clearSelection()
            navigateToChapter(index, true)
        }
    }

    override fun onBibleVersionChanged(bibleVersion: BibleVersion) {
        viewModelScope.launch {
            changeBibleVersion(bibleVersion)
        }
    }

    open fun skipToNextChapter() {
        advanceChapter()
    }

    fun dismissDeleteBookmarkDialog() {
        deleteBookmarkDialogState.value = deleteBookmarkDialogState.value.copy(visible = false)
    }

    fun dismissFunctionDialog() {
        val dialogState = functionDialogState.value
        // Writes only when visible, so a hidden dialog's state is not reassigned.
        if (dialogState.visible) {
            functionDialogState.value = dialogState.copy(visible = false)
        }
    }

    init {
        val fontOptions = listOf(
            BibleFontSetting(ColorUtils.toColor(14), ColorUtils.toColor(22)),
            BibleFontSetting(ColorUtils.toColor(16), ColorUtils.toColor(25)),
            BibleFontSetting(ColorUtils.toColor(18), ColorUtils.toColor(28)),
            BibleFontSetting(ColorUtils.toColor(20), ColorUtils.toColor(32)),
            BibleFontSetting(ColorUtils.toColor(22), ColorUtils.toColor(34)),
        )
        chapterRanges = persistentListOf<BibleFontSetting>().addAll(fontOptions)
        val savedIndex = AppPreferences.bibleFontSizeIndex
        // A saved index outside 0..4 falls back to the middle setting, while indexPageSize still
        // holds the saved value.
        val selectedIndex = chapterRanges.getOrNull(savedIndex) ?: chapterRanges[2]
        fontSettingsState = mutableStateOf(
            value = FontDialogState(
                visible = false,
                selectedIndex = savedIndex,
                selectedFontSetting = selectedIndex,
                setFontSettings = { setFontSettings(it) },
                dismissDialog = { dismissFontSettingDialog() },
            ),
        )
        functionDialogState = mutableStateOf(
            value = FunctionDialogState(
                visible = false,
                questions = emptyList(),
                selectedHighlightColor = null,
                onDismissRequest = { onFunctionDialogDismissRequest() },
                onClickHighlightColor = { onClickFunctionDialogHighlightColor(it) },
                onClickNoteIcon = { onClickFunctionDialogNoteIcon() },
                onClickBookmarkIcon = { onClickFunctionDialogBookmarkIcon() },
                onClickAiChat = { onClickAiChat(it) },
                onClickShareIcon = { onClickFunctionDialogShareIcon() },
                onClickCopyIcon = { onClickFunctionDialogCopyIcon() },
                analyticsScreen = { this@BibleReaderViewModel.getAnalyticsScreen() },
            ),
        )
        val currentVersion = preferences.currentVersion()
        bibleSelectorState = mutableStateOf(
            value = BiblePageViewState(
                bibleVersion = currentVersion,
                pageList = persistentListOf(),
            ),
        )
        chapterSelectionState = mutableStateOf(
            value = BiblePageScroll(
                0,
                false,
            ),
        )
        verseActions = BiblePageActionViewState(
            { onClickTopBarVerseCode() },
            { onClickSearchIcon() },
            { onClickBibleVersion() },
            { onClickFontIcon() },
            { onClickPreviousChapterIcon() },
            { onClickNextChapterIcon() },
            { onRequestShowMediaDialog() },
            { index: Int -> onPageSwitchingCompleted(index) },
            CallbackDispatcher(2, this, BibleReaderViewModel::class.java, "toggleVerseSelection", "toggleVerseSelection(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1),
            { verse: BibleVerse -> onClickVerseNoteIcon(verse) },
            { verse: BibleVerse -> showDeleteBookmarkDialog(verse) },
            { onClickMarkAsRead() },
            { dismissFunctionDialogAndCancelSelectAllVerse() },
        )
        deleteBookmarkDialogState = mutableStateOf(
            value = MessageDialogViewState(
                visible = false,
                title = "",
                subtitle = getStringSafe(R.string.delete_this_bookmark),
                leftButtonText = getStringSafe(R.string.delete),
                rightButtonText = getStringSafe(R.string.cancel),
                onClickLeftButton = {},
                onClickRightButton = {},
            ),
        )
        noteDialogState = mutableStateOf(
            value = NoteDialogState(
                onDismissRequest = {},
                onSave = {},
                title = "",
                noteContent = "",
                editable = false,
                showDelete = false,
            ),
        )
        // Started last so every state above is assigned before loading begins; pageList stays
        // empty until then, so currentPage() returns null.
        pagesLoadJob = viewModelScope.launch {
            loadBiblePages()
        }
    }

    /** Plays the audio of the chapter on page [pageIndex]. */
    abstract suspend fun playChapter(pageIndex: Int)

    /** The page came back after being stopped. */
    open fun onRestart() {
    }

    /** Moves the read timer to [position] seconds. */
    abstract fun seekTo(position: Long)

    override suspend fun loadBiblePages(): Any? {
        loadState.value = ReaderLoadState(true)
        loadChapterRanges()
        reloadWithFontSetting(preferences.currentVersion(), currentBookPosition())
        loadState.value = ReaderLoadState(false)
        return Unit
    }

    /** Reads the book structure of the version in use. */
    suspend fun loadChapterRanges() {
        books = BibleBookProvider.repository().loadBooks()
    }

    /** Clears the selection and the page list (before the pages of another version are built). */
    fun refreshPages() {
        clearSelection()
        bibleSelectorState.value = getPageViewState().copy(pageList = persistentListOf())
    }

    /** Builds a page per chapter of [books] for [bibleVersion] and opens the page of [position]. */
    suspend fun reloadWithFontSetting(bibleVersion: BibleVersion, position: BibleReaderPlace) {
        val dao = BibleDatabaseHolder.currentDao()
        val recordDao = BibleRecordDatabaseHolder.INSTANCE.getDao(getApp())
        val chapters = books.flatMap { book -> book.chapters.map { chapterNo -> book to chapterNo } }
        val pages = chapters.mapIndexed { index, (book, chapterNo) ->
            BiblePage(
                lazyListState = LazyListState(),
                bookNo = book.id,
                bookNoAlias = book.name,
                chapterNo = chapterNo,
                bookNoAndChapterNo = book.id + "_" + chapterNo,
                selectedVerseNo = mutableStateOf(persistentSetOf()),
                verseList = BibleVerseDetailFlow(dao, recordDao, book.id, chapterNo),
                chapterRead = BibleRecords.chapterReadFlow(book.id, chapterNo),
                hasPreChapter = index > 0,
                hasNextChapter = index < chapters.size - 1,
            )
        }
        bibleSelectorState.value = BiblePageViewState(bibleVersion, pages.toPersistentList())
        chapterSelectionState.value = BiblePageScroll(-1, false)
        ChapterPageLoader(position, this).load()
    }

    /** The version change is done: the loading dialog hides. */
    fun finishFontUpdate() {
        cancelJobs()
    }

    suspend fun changeBibleVersion(bibleVersion: BibleVersion) {
        FontSettingUpdate(bibleVersion)
    }

    /** Rebuilds the pages of the version in use at the place in view. */
    suspend fun reloadPage() {
        loadChapterRanges()
        reloadWithFontSetting(preferences.currentVersion(), currentBookPosition())
        finishFontUpdate()
    }

    /** Leaves the page: the selection is cleared and [route]'s page closes when [finish]. */
    fun exitPage(route: PageRoute, finish: Boolean) {
        clearSelection()
        if (finish) ActivityTracker.appActivity?.finish()
    }

    // --- the page's actions ---

    /** Runs the first commit's bound reference [id] (ActionFunctionRef) of the page action [name]. */
    private fun runAction(name: String, id: Int) {
        ActionFunctionRef(0, this, BibleReaderViewModel::class.java, name, "$name()V", 0, id).invoke()
    }

    /** Runs the first commit's bound reference [id] (BlessingFunctionRef) of the dialog action [name]. */
    private fun runRef(name: String, id: Int) {
        BlessingFunctionRef(0, this, BibleReaderViewModel::class.java, name, "$name()V", 0, id).invoke()
    }

    /** The verse reference in the top bar opens the selector at the place in view. */
    fun onClickTopBarVerseCode() = runAction("onClickTopBarVerseCode", 1)

    suspend fun updateBookInfo() {
        AnalyticsEvents.logEvent(getAnalyticsScreen(), "verse_code")
        clearSelection()
        val navigation = getPageNavigation()
        NavigationBuilder.build("BibleSelectorPage").withParam(BibleSelectorPageNavigation::class.java.name, navigation).navigate()
    }

    fun onClickSearchIcon() = runAction("onClickSearchIcon", 2)

    /** The version button opens the version dialog. */
    fun onClickBibleVersion() = runAction("onClickBibleVersion", 4)

    suspend fun bottomSelection() {
        clearSelection()
        loadBibleVersions(getAnalyticsScreen(), false)
    }

    fun onClickFontIcon() = runAction("onClickFontIcon", 3)

    fun onClickPreviousChapterIcon() = runAction("onClickPreviousChapterIcon", 7)

    fun onClickNextChapterIcon() = runAction("onClickNextChapterIcon", 6)

    /** The media button plays the chapter in view, unless a chapter is already being started. */
    fun onRequestShowMediaDialog() = runAction("onRequestShowMediaDialog", 5)

    /** The pager settled on page [index]. */
    fun onPageSwitchingCompleted(index: Int) {
        setCurrentPageIndex(index)
    }

    /** A verse's note icon opens its note. */
    fun onClickVerseNoteIcon(verse: BibleVerse) {
        viewModelScope.launch { updateNoteDialog(listOf(verse), false) }
    }

    /** A verse's bookmark icon asks whether to delete the bookmark. */
    fun showDeleteBookmarkDialog(verse: BibleVerse) {
        deleteBookmarkDialogState.value = deleteBookmarkDialogState.value.copy(
            visible = true,
            onClickLeftButton = {
                dismissDeleteBookmarkDialog()
                // The first commit's delete of the verse's bookmark (LoadPagesContinuation variant 0).
                viewModelScope.launch { LoadPagesContinuation(verse, 0).invoke(this) }
            },
            onClickRightButton = dismissRef(),
            onDismissRequest = dismissRef(),
        )
    }

    /** The first commit's bound reference that closes the bookmark-delete dialog (ActionFunctionRef 9). */
    @Suppress("UNCHECKED_CAST")
    private fun dismissRef() = ActionFunctionRef(
        0, this, BibleReaderViewModel::class.java, "dismissDeleteBookmarkDialog", "dismissDeleteBookmarkDialog()V", 0, 9
    ) as () -> Unit

    /** Marks the chapter in view as read (once), which may earn achievements. */
    fun onClickMarkAsRead() = runAction("onClickMarkAsRead", 0)

    suspend fun dismissSheetBottomSelection() {
        val page = currentPage() ?: return
        AnalyticsEvents.logEvent(getAnalyticsScreen(), "mark_as_read")
        if (page.chapterRead.first() != null) return
        // The first commit's step (ChatroomExposeContinuation variant 1): marked read locally, reported, kept offline when the report fails.
        val result = ChatroomExposeContinuation(page.bookNo, page.chapterNo, 1).invoke(null)
        recordPagesRead((result as? RoomLoaded)?.data as List<*>?)
    }

    /** The function dialog's check mark: the first commit's FunctionReferenceAdapter 0 (the selection cleared, the dialog closed). */
    fun dismissFunctionDialogAndCancelSelectAllVerse() {
        FunctionReferenceAdapter(0, this).invoke(null)
    }

    fun getAnalyticsScreen(): PageRoute = PageRoute.BiblePage

    fun onFunctionDialogDismissRequest() = runRef("onFunctionDialogDismissRequest", 24)

    /** A highlight colour of the function dialog: the selected verses take it, or lose it when they all had it. */
    fun onClickFunctionDialogHighlightColor(color: String) {
        val page = currentPage() ?: return
        viewModelScope.launch { HighlightedVersesLoader(this@BibleReaderViewModel, color).load() }
        page.selectedVerseNo.value = persistentSetOf()
    }

    fun onClickFunctionDialogNoteIcon() = runRef("onClickFunctionDialogNoteIcon", 25)

    fun onClickFunctionDialogBookmarkIcon() = runRef("onClickFunctionDialogBookmarkIcon", 26)

    fun onClickAiChat(query: String) {
        viewModelScope.launch { AiChatNavigationCoroutine(this@BibleReaderViewModel, query)(this) }
    }

    fun onClickFunctionDialogShareIcon() = runRef("onClickFunctionDialogShareIcon", 27)

    fun onClickFunctionDialogCopyIcon() = runRef("onClickFunctionDialogCopyIcon", 28)

    fun dismissFontSettingDialog() = runRef("dismissFontSettingDialog", 23)

    /** A font size step was picked: it is stored and shown. */
    fun setFontSettings(setting: BibleFontSetting) {
        val index = chapterRanges.indexOf(setting).takeIf { it >= 0 } ?: return
        AppPreferences.bibleFontSizeIndex = index
        fontSettingsState.value = fontSettingsState.value.copy(selectedIndex = index, selectedFontSetting = setting)
    }

    /** The note dialog closes (the first commit's ActionFunctionRef 8: no title, no note, idle actions). */
    fun dismissBibleNoteDialog() = runAction("dismissBibleNoteDialog", 8)

    /**
     * Saves [content] as the note of [selectedVerses] ([instance]'s note when one verse); an empty
     * note deletes it.
     */
    fun saveVerseNote(instance: BibleVerse, selectedVerses: List<BibleVerse>, isMultipleVerses: Boolean, content: String) {
        dismissBibleNoteDialog()
        viewModelScope.launch {
            val detail = instance.detail
            val existing = instance.note.first()
            if (content.isBlank()) {
                // The first commit's delete of the verse's note (LoadPagesContinuation variant 1).
                LoadPagesContinuation(instance, 1).invoke(this)
                return@launch
            }
            val verseNos = if (isMultipleVerses) selectedVerses.joinToString(",") { it.detail.verseNo.toString() } else existing?.verseNos ?: detail.verseNo.toString()
            BibleRecords.saveNote(BibleNoteDetail(detail.bookNo, detail.chapterNo, detail.verseNo, verseNos, content, System.currentTimeMillis()))
        }
    }

    companion object {
        @JvmStatic
        suspend fun getSelectedVerses(viewModel: BibleReaderViewModel): List<BibleVerse> = viewModel.getSelectedVerses()

        @JvmStatic
        suspend fun getPageNavigation(viewModel: BibleReaderViewModel): BibleSelectorPageNavigation = viewModel.getPageNavigation()

        @JvmStatic
        fun currentBookPosition(viewModel: BibleReaderViewModel): BibleReaderPlace = viewModel.currentBookPosition()

        /** The chapter list shows [chapters]. */
        @JvmStatic
        fun showChapters(viewModel: BibleReaderViewModel, chapters: List<*>) {
            viewModel.listState.value = ChapterListState.copyWith(viewModel.state(), null, chapters, 1)
        }

        @JvmStatic
        suspend fun updateNoteDialog(viewModel: BibleReaderViewModel, selectedVerses: List<BibleVerse>, isMultipleVerses: Boolean) =
            viewModel.updateNoteDialog(selectedVerses, isMultipleVerses)

        @JvmStatic
        fun recordPagesRead(viewModel: BibleReaderViewModel, achievements: List<*>?) = viewModel.recordPagesRead(achievements)

        /** Shows the achievements a save earned. */
        @JvmStatic
        fun showAchievement(viewModel: BibleReaderViewModel, achievements: List<*>?) = viewModel.recordPagesRead(achievements)

        /** toggleVerseSelection called the compiled way (index, continuation, view model). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toggleVerseSelection(index: Int, completion: Continuation<*>, viewModel: BibleReaderViewModel): Any? =
            (suspend { viewModel.toggleVerseSelection(index) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
