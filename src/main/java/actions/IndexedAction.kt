package actions

import notes.NoteActionEvent
import notes.NotesViewModel

/**
 * R8-merged lambdas, chosen by [kind]. Kind 6 is the notes page's note dialog save, bound to its
 * view model and the edit event; a kind built without captures (the room editor's back handler,
 * 20) captures nothing and does nothing when invoked.
 */
class IndexedAction(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : () -> Unit, (String) -> Unit {

    constructor(kind: Int) : this(kind, null, null)

    override fun invoke() {
    }

    override fun invoke(text: String) {
        when (kind) {
            6 -> (receiver as NotesViewModel).save(argument as NoteActionEvent, text)
        }
    }
}
