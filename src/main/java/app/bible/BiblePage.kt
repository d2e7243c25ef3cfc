/*
 * Describes one chapter page of the reader: its list scroll state, book and chapter numbers,
 * selected verses, verse flow, read marker and whether neighbouring chapters exist.
 */
package app.bible

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.startup.GiftItem

data class BiblePage(
    val lazyListState: LazyListState,
    val bookNo: String,
    val bookNoAlias: String,
    val chapterNo: Int,
    val bookNoAndChapterNo: String,
    val selectedVerseNo: MutableState<Collection<Int>?>,
    val verseList: BibleVerseDetailFlow,
    val chapterRead: GiftItem,
    val hasPreChapter: Boolean,
    val hasNextChapter: Boolean,
)
