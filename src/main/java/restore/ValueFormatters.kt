package restore

import app.bible.detail.BibleHighlightDetail
import app.bible.detail.BibleNoteDetail

/**
 * Texts of values joined into a record's fields (kind 5, MultiStepSuspendLambda case 14: a
 * record's verse number, as a verse selection's "verseNos" lists them).
 */
class ValueFormatters(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence = when (value) {
        is BibleHighlightDetail -> value.verseNo.toString()
        is BibleNoteDetail -> value.verseNo.toString()
        else -> value.toString()
    }
}
