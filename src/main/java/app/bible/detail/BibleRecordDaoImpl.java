package app.bible.detail;

import amen.blessed.app.bible.internal.database.record.BibleRecordDatabase_Impl;
import kotlin.jvm.functions.Function1;
import changes.ChangeList;
import conversion.BlessingTimestamps;
import conversion.ClickHandlerReference;
import transaction.TransactionHost;

public final class BibleRecordDaoImpl implements BlessingTimestamps {
    public Object chapterReadInsert;
    public Object highlightInsert;
    public Object bookmarkInsert;
    public Object noteInsert;
    public Object highlightDelete;
    public Object bookmarkDelete;
    public Object noteDelete;
    public BibleRecordDatabase_Impl database;

    public BibleRecordDaoImpl(final BibleRecordDatabase_Impl items) {
        // Each adapter gets the kind number for its table. Insert kinds (1–4) and delete kinds
        // (1–3) are numbered separately, so the same number means different tables.
        this.database = items;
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
        // This method only counts and queues the body, then calls flush. When the body actually
        // runs is up to the host.
        host.pendingCount++;
        ((ChangeList) host.changeList).add(body);
        host.flush();
    }

    @Override
    public long bookmarkTimestamp(final long value) {
        // Timestamps come from the host's timestampSource, not from this DAO.
        return ((ClickHandlerReference) ((TransactionHost) database).timestampSource).bookmarkTimestamp(value);
    }

    @Override
    public long noteTimestamp(final long value) {
        return ((ClickHandlerReference) ((TransactionHost) database).timestampSource).noteTimestamp(value);
    }

    /**
     * This constructor leaves database and every adapter null. Calling runInTransaction on such an
     * instance throws NullPointerException.
     */
    public BibleRecordDaoImpl() {}
}
