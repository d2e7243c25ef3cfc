package highlights

import amen.blessed.app.R
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import app.bible.BibleHighlightColor
import app.bible.BibleVerseRange
import app.bible.ColorLookup
import app.bible.detail.BibleHighlightDetail
import app.bible.records.BibleRecords
import app.dialog2.MessageDialogViewState
import app.profile.update.ProfileUpdateCoroutine
import highlightdialog.HighlightDialogState
import amen.blessed.app.prayer.internal.blessing.main.logic.BibleActionAdapter
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCoroutine2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** What the highlights page shows. */
sealed interface HighlightsUiState

data object HighlightsLoading : HighlightsUiState

data object HighlightsEmpty : HighlightsUiState

/** The highlighted verses, newest first. */
data class HighlightsLoaded(val items: List<HighlightItem>) : HighlightsUiState {
    companion object {
        fun copyWithItems(state: HighlightsLoaded, items: List<HighlightItem>) = state.copy(items = items)
    }
}

/** One highlighted verse: its reference, its text and its colour (day and night shades). */
data class HighlightItem(val highlight: BibleHighlightDetail, val title: String, val verseText: String, val color: BibleHighlightColor)

/** A tap on a highlight: open it, change its colour, or delete it. */
sealed interface HighlightEvent {
    val detail: BibleHighlightDetail

    data class Open(override val detail: BibleHighlightDetail) : HighlightEvent

    data class ChangeColor(override val detail: BibleHighlightDetail) : HighlightEvent

    data class Delete(override val detail: BibleHighlightDetail) : HighlightEvent
}

/** The highlights page's view model: the highlights, kept up to date with the database, recoloured or deleted. */
class HighlightsViewModel : ViewModel() {
    val uiState = mutableStateOf<HighlightsUiState>(HighlightsLoading)

    /** The highlight whose colour dialog is open. */
    var pendingHighlight: HighlightEvent? = null

    val highlightDialogState = mutableStateOf(
        HighlightDialogState(
            visible = false,
            selectedColor = null,
            colors = BibleHighlightColor.colors,
            onSelectColor = { onSelectColor(it) },
            onDismissRequest = { dismissHighlightDialog() },
        )
    )

    val deleteHighlightsDialogState = mutableStateOf(
        MessageDialogViewState(
            visible = false,
            subtitle = BaseViewModel.getStringSafe(R.string.bible_delete_this_highlight),
            leftButtonText = BaseViewModel.getStringSafe(R.string.delete),
            rightButtonText = BaseViewModel.getStringSafe(R.string.cancel),
            onDismissRequest = { dismissDeleteBibleHighlightsDialog() },
            onClickRightButton = { dismissDeleteBibleHighlightsDialog() },
        )
    )

    init {
        viewModelScope.launch {
            BibleRecords.changes(BibleRecords.HIGHLIGHTS).collect { load() }
        }
    }

    fun onAction(event: HighlightEvent) {
        // The first commit's forms: open the highlight in the reader (BibleActionAdapter case 24), its colour dialog (25), ask to delete it (26).
        val case = when (event) {
            is HighlightEvent.Open -> 24
            is HighlightEvent.ChangeColor -> 25
            is HighlightEvent.Delete -> 26
        }
        BibleActionAdapter(1, this, ScreenController::class.java, "onAction", "onAction(Lhighlights/HighlightEvent;)V", 0, case).invoke(event)
    }

    /** The delete dialog's confirmation: [highlight] goes. */
    fun confirmDeleteHighlight(highlight: BibleHighlightDetail) {
        dismissDeleteBibleHighlightsDialog()
        // The first commit's delete (BlessingCoroutine2 15): the row goes from the list, the record from the database and the server.
        val item = (uiState.value as? HighlightsLoaded)?.items?.firstOrNull { it.highlight == highlight } ?: return
        viewModelScope.launch(block = BlessingCoroutine2(this, item, null, 15) as suspend CoroutineScope.() -> Unit)
    }

    fun dismissDeleteBibleHighlightsDialog() {
        deleteHighlightsDialogState.value = deleteHighlightsDialogState.value.copy(visible = false)
    }

    fun dismissHighlightDialog() {
        pendingHighlight = null
        highlightDialogState.value = highlightDialogState.value.copy(visible = false)
    }

    private fun onSelectColor(color: String) {
        val highlight = pendingHighlight?.detail
        dismissHighlightDialog()
        if (highlight != null && highlight.color != color) {
            // The first commit's highlight save (ProfileUpdateCoroutine.startBiBleAndPrayer): kept locally, then reported.
            viewModelScope.launch {
                with(ProfileUpdateCoroutine()) { startBiBleAndPrayer(highlight.bookNo, highlight.chapterNo, arrayListOf(highlight.verseNo), color) }
            }
        }
    }

    private suspend fun load() {
        val items = BibleRecords.highlights().map { highlight ->
            val bookName = BibleRecords.bookName(highlight.bookNo)
            HighlightItem(
                highlight,
                BibleVerseRange.format(highlight.chapterNo, highlight.verseNo, highlight.bookNo, bookName, ""),
                BibleRecords.verseText(highlight.bookNo, highlight.chapterNo, highlight.verseNo).orEmpty(),
                ColorLookup.findColorSetting(highlight.color),
            )
        }
        uiState.value = if (items.isEmpty()) HighlightsEmpty else HighlightsLoaded(items)
    }
}

/** The highlights view model under the name the page's callers use. */
typealias ScreenController = HighlightsViewModel
