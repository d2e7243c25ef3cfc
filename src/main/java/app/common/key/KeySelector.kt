package app.common.key

import app.bible.BibleVerse

/** A chapter list row's key: its verse number; [variant] is its case. */
class KeySelector(private val variant: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as BibleVerse).detail.verseNo
}
