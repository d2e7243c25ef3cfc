/*
 * Holds insert and delete adapters for the highlight, bookmark, note and chapter-read tables. It
 * forwards transaction bodies and timestamp lookups to the database object it was built with, and
 * exposes Flows that follow one verse's highlight, bookmark or note. The adapters are created in
 * the one-argument constructor, and DaoDispatcher reads these fields directly when it writes
 * records.
 */
package app.bible.detail;

import amen.blessed.app.bible.internal.database.record.BibleRecordDatabase_Impl;
import kotlin.jvm.functions.Function1;
import changes.ChangeList;
import conversion.BlessingTimestamps;
import conversion.ClickHandlerReference;
import transaction.TransactionHost;

import androidx.room.coroutines.FlowUtil;
import app.ads.adapter.VerseLoader;
import kotlinx.coroutines.flow.Flow;
import sqlite.WrappedConnection;

public final class BibleRecordDaoImpl implements BlessingTimestamps {
    /**
     * Some adapters are stored as Object, so DaoDispatcher casts them back to RecordInsertAdapter
     * or RecordDeleteAdapter before use.
     */
    public Object chapterReadInsert;
    public Object highlightInsert;
    public Object bookmarkInsert;
    public Object noteInsert;
    public Object highlightDelete;
    public RecordDeleteAdapter bookmarkDelete;
    public RecordDeleteAdapter noteDelete;
    public BibleRecordDatabase_Impl database;

    public BibleRecordDaoImpl(final BibleRecordDatabase_Impl items) {
        this.database = items;
        // Insert adapter kinds map to tables as 1 chapter read, 2 highlight, 3 bookmark and 4
        // note; the delete kinds below map as 1 highlight, 2 bookmark and 3 note.
        this.chapterReadInsert = new RecordInsertAdapter(1);
        this.highlightInsert = new RecordInsertAdapter(2);
        this.bookmarkInsert = new RecordInsertAdapter(3);
        this.noteInsert = new RecordInsertAdapter(4);
        this.highlightDelete = new RecordDeleteAdapter(1);
        this.bookmarkDelete = new RecordDeleteAdapter(2);
        this.noteDelete = new RecordDeleteAdapter(3);
    }

    /** Queues the callback on the host held in {@code database} and flushes it. */
    public void runInTransaction(final Function1 body) {
        final TransactionHost host = (TransactionHost) database;
        // The body is not run here: the pending count is raised, the body is queued on the host's
        // change list, and then flush is called, in that order.
        host.pendingCount++;
        ((ChangeList) host.changeList).add(body);
        host.flush();
    }

    @Override
    public long bookmarkTimestamp(final long value) {
        // The database must also be a TransactionHost whose timestampSource is a
        // ClickHandlerReference, or this cast throws ClassCastException; noteTimestamp relies on
        // the same chain.
        return ((ClickHandlerReference) ((TransactionHost) database).timestampSource).bookmarkTimestamp(value);
    }

    @Override
    public long noteTimestamp(final long value) {
        return ((ClickHandlerReference) ((TransactionHost) database).timestampSource).noteTimestamp(value);
    }

    /**
     * This constructor leaves the database and all adapters null, so runInTransaction and the
     * timestamp methods throw NullPointerException on such an instance.
     */
    public BibleRecordDaoImpl() {}

    /** The highlight of one verse, kept up to date as the highlight table changes (null: none). */
    public final Flow<BibleHighlightDetail> createFlowBibleHighlight(final String bookNo, final int chapterNo, final int verseNo) {
        // createFlow re-runs the block whenever the named table changes, and false means the read
        // is not wrapped in a transaction. The loader's result is cast to the detail type, which
        // must match what VerseLoader returns for the number passed.
        return FlowUtil.createFlow(database, false, new String[]{"bibleHighlightTable"},
                connection -> (BibleHighlightDetail) new VerseLoader(chapterNo, verseNo, 8, bookNo).invoke(WrappedConnection.wrap(connection)));
    }

    /** The bookmark of one verse, kept up to date as the bookmark table changes (null: none). */
    public final Flow<BibleBookmarkDetail> createFlowBibleBookmark(final String bookNo, final int chapterNo, final int verseNo) {
        return FlowUtil.createFlow(database, false, new String[]{"bibleBookmarkTable"},
                connection -> (BibleBookmarkDetail) new VerseLoader(chapterNo, verseNo, 10, bookNo).invoke(WrappedConnection.wrap(connection)));
    }

    /** The note of one verse, kept up to date as the note table changes (null: none). */
    public final Flow<BibleNoteDetail> createFlowBibleNote(final String bookNo, final int chapterNo, final int verseNo) {
        return FlowUtil.createFlow(database, false, new String[]{"bibleNoteTable"},
                connection -> (BibleNoteDetail) new VerseLoader(chapterNo, verseNo, 9, bookNo).invoke(WrappedConnection.wrap(connection)));
    }
}
