package app.bible

import amen.blessed.app.R
import amen.blessed.app.base.router.BibleSelectorPageNavigation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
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

abstract class BibleReaderViewModel : BaseViewModel() {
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
    val loadJob: Job

    /**
     * Returns an empty list when there is no current page or the verse list emits null.
     */
    protected suspend fun getSelectedVerses(): List<BibleVerse> {
        val current = currentPage() ?: return emptyList()
        val selection = current.selectedVerseNo.value
        return current.verseList.first()?.filter { verse ->
            verse.detail.verseNo in selection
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

    protected fun currentBookPosition(): BibleReaderPlace {
        // Without saved history the reader starts at Genesis chapter 1; pageNo is always 1.
        val history = AppPreferences.bibleReaderHistory ?: BibleReaderHistory("Genesis", 1)
        return BibleReaderPlace(
            bookNo = history.bookNo,
            chapterNo = history.chapterNo,
            pageNo = 1,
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
        val selection = current.selectedVerseNo.value.toMutableSet()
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
        val questions = AppPreferences.verseQuestionConfig?.groups
            ?.firstOrNull { group -> group.type == 2 }
            ?.questions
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

    protected fun recordPagesRead(pages: List<BiblePage>?) {
        // A null or empty page list is not recorded.
        if (!pages.isNullOrEmpty()) {
            readRecorder.uiState(ContentPage.BiblePage, pages)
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
        chapterSelectionState.value = BiblePageScroll(pageIndex = chapterNo, animated = animated)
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
                indexPageSize = savedIndex,
                currentSetting = selectedIndex,
                handlePageChanged = { setFontSettings(it) },
                onDismissRequest = { dismissFontSettingDialog() },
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
        val currentVersion = verseState.getBibleVersion()
        bibleSelectorState = mutableStateOf(
            value = BiblePageViewState(
                selectedVersion = currentVersion,
                pageList = persistentListOf(),
            ),
        )
        chapterSelectionState = mutableStateOf(
            value = BiblePageScroll(
                pageIndex = 0,
                animated = false,
            ),
        )
        verseActions = BiblePageActionViewState(
            onClickBottomBarVerseCode = { onClickTopBarVerseCode() },
            onClickBottomBarBibleSelector = { onClickSearchIcon() },
            onClickBottomBarVersion = { onClickBibleVersion() },
            onClickFontIcon = { onClickFontIcon() },
            onClickPreviousChapterIcon = { onClickPreviousChapterIcon() },
            onClickNextChapterIcon = { onClickNextChapterIcon() },
            onRequestShowMediaDialog = { onRequestShowMediaDialog() },
            onPageSwitchingCompleted = { onPageSwitchingCompleted(it) },
            onClickVerse = { onClickVerse(it) },
            onClickVerseNoteIcon = { onClickVerseNoteIcon(it) },
            onClickVerseBookmarkIcon = { showDeleteBookmarkDialog(it) },
            onClickMarkAsRead = { onClickMarkAsRead() },
            onClickFunctionCheckMark = { dismissFunctionDialogAndCancelSelectAllVerse() },
        )
        deleteBookmarkDialogState = mutableStateOf(
            value = MessageDialogViewState(
                visible = false,
                title = null,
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
        loadJob = viewModelScope.launch {
            loadBiblePages()
        }
    }
}
