package app.bible

import app.bible.detail.BibleBookmarkDetail
import app.bible.detail.BibleHighlightDetail
import app.bible.detail.BibleNoteDetail
import app.bible.detail.BibleRecordDaoImpl
import app.bible.records.BibleRecords
import kotlinx.coroutines.flow.Flow

// A verse's records as the reader's pages follow them, from the record database of [BibleRecordDaoImpl].

@Suppress("UnusedReceiverParameter")
fun BibleRecordDaoImpl.createFlowBibleHighlight(bookNo: String, chapterNo: Int, verseNo: Int): Flow<BibleHighlightDetail?> =
    BibleRecords.highlightFlow(bookNo, chapterNo, verseNo)

@Suppress("UnusedReceiverParameter")
fun BibleRecordDaoImpl.createFlowBibleBookmark(bookNo: String, chapterNo: Int, verseNo: Int): Flow<BibleBookmarkDetail?> =
    BibleRecords.bookmarkFlow(bookNo, chapterNo, verseNo)

@Suppress("UnusedReceiverParameter")
fun BibleRecordDaoImpl.createFlowBibleNote(bookNo: String, chapterNo: Int, verseNo: Int): Flow<BibleNoteDetail?> =
    BibleRecords.noteFlow(bookNo, chapterNo, verseNo)
