package amen.blessed.app.prayer.internal.blessing.main.logic

import bookmarks.ActionHandler
import highlights.ScreenController
import notes.StateHolderViewModel

/**
 * Bound no-argument member references of the Bible list pages' dialogs (R8 merged them into one
 * class); [caseIndex] selects the receiver's method.
 */
class NoArgActionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int,
) : kotlin.jvm.internal.u2ce_2(arity, flags, owner, receiver, name, signature), () -> Any? {
    override fun invoke() {
        when (caseIndex) {
            11 -> (receiver as ActionHandler).dismissDeleteBibleBookmarkDialog()
            12 -> (receiver as ScreenController).dismissDeleteBibleHighlightsDialog()
            13 -> (receiver as StateHolderViewModel).dismissBibleNoteDialog()
            14 -> (receiver as StateHolderViewModel).dismissDeleteBibleNoteDialog()
            else -> (receiver as StateHolderViewModel).dismissVerseDoesNotExistDialog()
        }
    }
}
