/*
 * Holds one Bible version together with the immutable list of pages shown for it.
 */
package app.bible

import app.bible.BiblePage as BibleChapterRaw
import app.model.BibleVersion
import kotlinx.collections.immutable.ImmutableList

data class BiblePageViewState(
    val bibleVersion: BibleVersion,
    val pageList: ImmutableList<BibleChapterRaw>,
)
