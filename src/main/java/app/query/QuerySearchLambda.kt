package app.query

import app.bible.records.BibleRecords
import kotlinx.coroutines.CoroutineScope
import notes.NoteItem
import notes.NotesViewModel
import kotlin.coroutines.Continuation

/** Saves a note's edited text (the notes page's dialog): the note keeps it when it changed. */
class QuerySearchLambda(
    private val viewModel: NotesViewModel,
    private val item: NoteItem,
    private val content: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (content != item.note.noteContent) BibleRecords.updateNote(item.note, content)
    }
}
