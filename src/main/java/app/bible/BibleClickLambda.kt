package app.bible

import bookmarks.BookmarkEvent
import bookmarks.BookmarksViewModel
import highlights.HighlightEvent
import highlights.HighlightsViewModel
import notes.NoteActionEvent
import notes.NotesViewModel
import search.SearchFilter
import speed.SpeedSheetState
import testament.TestamentFilterState

/**
 * The merged no-argument click lambdas of the bible pages, [caseId] picking the body:
 * 8, 13 and 14 confirm deleting a bookmark, highlight or note ([a] the view model, [b] the event),
 * 20 picks a playback speed ([a] the speed sheet, [b] the speed), 21 a testament filter ([a] the filter, [b] the part).
 */
class BibleClickLambda(val caseId: Int, val a: Any?, val b: Any?) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            8 -> (a as BookmarksViewModel).confirmDeleteBookmark((b as BookmarkEvent).detail)
            13 -> (a as HighlightsViewModel).confirmDeleteHighlight((b as HighlightEvent).detail)
            14 -> (a as NotesViewModel).confirmDeleteNote((b as NoteActionEvent).noteDetail)
            21 -> (a as TestamentFilterState).onSelect(b as SearchFilter)
            else -> (a as SpeedSheetState).onSelect.invoke(b)
        }
    }
}
