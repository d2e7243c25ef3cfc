package app.query

import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCoroutine2
import kotlinx.coroutines.CoroutineScope
import notes.NoteItem
import notes.NotesViewModel
import kotlin.coroutines.Continuation

/** Saves a note's edited text (the notes page's dialog) through the first commit's save, BlessingCoroutine2 case 17. */
class QuerySearchLambda(
    private val viewModel: NotesViewModel,
    private val item: NoteItem,
    private val content: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (BlessingCoroutine2(item, content, null, 17) as suspend CoroutineScope.() -> Unit).invoke(scope)
    }
}
