package notes

import amen.blessed.app.R
import amen.blessed.app.prayer.internal.blessing.main.logic.BibleActionAdapter
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingFunctionRef
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import app.bible.BibleVerseRange
import app.bible.detail.BibleNoteDetail
import app.bible.records.BibleRecords
import app.dispatch.LambdaDispatcher
import app.dialog2.MessageDialogViewState
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCoroutine2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import note.NoteDialogState

/** What the notes page shows. */
sealed interface NotesUiState

data object NotesLoading : NotesUiState

data object NotesEmpty : NotesUiState

/** The notes, newest first. */
data class NotesLoaded(val items: List<NoteItem>) : NotesUiState {
    companion object {
        fun copyWithItems(state: NotesLoaded, items: List<NoteItem>) = state.copy(items = items)
    }
}

/** One note: its verse reference, the verse text (null when the translation lacks the verse) and the note. */
data class NoteItem(val note: BibleNoteDetail, val title: String, val verseText: String?)

/**
 * A tap on a note: open its verse in the reader, open the note, or delete it. [verseKey] is the
 * verse's text, null when the chosen translation has no such verse.
 */
sealed interface NoteActionEvent {
    val noteDetail: BibleNoteDetail
    val noteTitle: String
    val verseKey: String?

    data class OpenVerse(override val noteDetail: BibleNoteDetail, override val noteTitle: String, override val verseKey: String?) : NoteActionEvent

    data class Edit(override val noteDetail: BibleNoteDetail, override val noteTitle: String, override val verseKey: String?) : NoteActionEvent

    data class Delete(override val noteDetail: BibleNoteDetail, override val noteTitle: String, override val verseKey: String?) : NoteActionEvent
}

/** The notes page's view model: the notes, kept up to date with the database, read, edited or deleted. */
class NotesViewModel : ViewModel() {
    val uiState = mutableStateOf<NotesUiState>(NotesLoading)

    val noteDialogState = mutableStateOf(
        NoteDialogState(
            onDismissRequest = { dismissBibleNoteDialog() },
            onSave = {},
            title = "",
            noteContent = "",
            editable = true,
            showDelete = true,
        )
    )

    val verseMissingDialogState = mutableStateOf(
        MessageDialogViewState(
            visible = false,
            subtitle = BaseViewModel.getStringSafe(R.string.bible_verse_does_not_exist),
            rightButtonText = BaseViewModel.getStringSafe(R.string.done),
            onDismissRequest = { dismissVerseDoesNotExistDialog() },
            onClickRightButton = { dismissVerseDoesNotExistDialog() },
        )
    )

    val deleteNoteDialogState = mutableStateOf(
        MessageDialogViewState(
            visible = false,
            subtitle = BaseViewModel.getStringSafe(R.string.bible_delete_this_note),
            leftButtonText = BaseViewModel.getStringSafe(R.string.delete),
            rightButtonText = BaseViewModel.getStringSafe(R.string.cancel),
            onDismissRequest = { dismissDeleteBibleNoteDialog() },
            onClickRightButton = { dismissDeleteBibleNoteDialog() },
        )
    )

    init {
        viewModelScope.launch {
            BibleRecords.changes(BibleRecords.NOTES).collect { load() }
        }
    }

    fun onAction(event: NoteActionEvent) {
        // The first commit's forms: open the verse (BibleActionAdapter case 27), edit the note (28), delete it (its else branch).
        val case = when (event) {
            is NoteActionEvent.OpenVerse -> 27
            is NoteActionEvent.Edit -> 28
            is NoteActionEvent.Delete -> 29
        }
        BibleActionAdapter(
            1, this, StateHolderViewModel::class.java, "onAction", "onAction(Lnotes/NoteActionEvent;)V", 0, case
        ).invoke(event)
    }

    /** Closes the note dialog: the first commit's close (BlessingFunctionRef 13: no title, no note, idle actions). */
    fun dismissBibleNoteDialog() {
        BlessingFunctionRef(0, this, StateHolderViewModel::class.java, "dismissBibleNoteDialog", "dismissBibleNoteDialog()V", 0, 13).invoke()
    }

    /** Hides the verse-missing dialog: the first commit's close (BlessingFunctionRef 15; 16 is the same body). */
    fun dismissVerseDoesNotExistDialog() {
        BlessingFunctionRef(0, this, StateHolderViewModel::class.java, "dismissVerseDoesNotExistDialog", "dismissVerseDoesNotExistDialog()V", 0, 15).invoke()
    }

    /** The delete dialog's confirmation: [note] goes. */
    fun confirmDeleteNote(note: BibleNoteDetail) {
        dismissDeleteBibleNoteDialog()
        // The first commit's delete (BlessingCoroutine2 16): the row goes from the list, the record from the database and the server.
        val item = (uiState.value as? NotesLoaded)?.items?.firstOrNull { it.note == note } ?: return
        viewModelScope.launch(block = BlessingCoroutine2(this, item, null, 16) as suspend CoroutineScope.() -> Unit)
    }

    fun dismissDeleteBibleNoteDialog() {
        deleteNoteDialogState.value = deleteNoteDialogState.value.copy(visible = false)
    }

    /**
     * Keeps the note of [event] edited to [content], as the first commit's compiled save does
     * (LambdaDispatcher 6): the dialog closes, an emptied note leaves the list and is deleted.
     */
    fun save(event: NoteActionEvent, content: String) {
        LambdaDispatcher(6, this, NoteItem(event.noteDetail, event.noteTitle, event.verseKey)).invoke(content)
    }

    private suspend fun load() {
        val items = BibleRecords.notes().map { note ->
            val bookName = BibleRecords.bookName(note.bookNo)
            NoteItem(
                note,
                BibleVerseRange.format(note.chapterNo, note.verseNo, note.bookNo, bookName, note.verseNos),
                BibleRecords.verseText(note.bookNo, note.chapterNo, note.verseNo),
            )
        }
        uiState.value = if (items.isEmpty()) NotesEmpty else NotesLoaded(items)
    }
}

/** The notes view model under the name the page's callers use. */
typealias StateHolderViewModel = NotesViewModel
