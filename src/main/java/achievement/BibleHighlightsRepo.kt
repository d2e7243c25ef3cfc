package achievement

import app.bible.detail.BibleHighlightDetail
import app.bible.records.BibleRecords

/** Removing highlights of the reader's selected verses. */
object BibleHighlightsRepo {
    /** Deletes [highlights] ([last] is the last of them, the one the deletion was asked from). */
    suspend fun delete(highlights: List<BibleHighlightDetail>, last: BibleHighlightDetail) {
        for (highlight in highlights) BibleRecords.deleteHighlight(highlight)
    }
}
