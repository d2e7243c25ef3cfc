package app.state

import app.bible.BibleVerse

/**
 * Small merged transforms: [kind] 12 gives a verse's number as text (the reader's saved verse
 * lists join them).
 */
class InitialStateProvider(val kind: Int) : (BibleVerse) -> CharSequence {
    override fun invoke(verse: BibleVerse): CharSequence = verse.detail.verseNo.toString()
}
