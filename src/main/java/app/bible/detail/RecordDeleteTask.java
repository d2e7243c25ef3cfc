/*
 * When invoked with an SqlConnection, prepares one DELETE on the offline record table, binds the
 * five keys in placeholder order, steps it once and returns Unit. The statement is closed in
 * finally even if a bind or the step throws.
 */
package app.bible.detail;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import sqlite.SqlConnection;
import sqlite.SqlStatement;

/** Deletes a user's offline records of one type for a single verse. */
public final class RecordDeleteTask implements Function1 {
    public final long userId;
    public final String bookNo;
    public final int chapterNo;
    public final int verseNo;
    public final int offlineRecordType;

    public RecordDeleteTask(final long userId, final String bookNo, final int chapterNo, final int verseNo, final int offlineRecordType) {
        this.userId = userId;
        this.bookNo = bookNo;
        this.chapterNo = chapterNo;
        this.verseNo = verseNo;
        this.offlineRecordType = offlineRecordType;
    }

    @Override
    public final Object invoke(final Object connection) {
        final String _sql = "delete from bibleOfflineRecordTable where offlineRecordUserId = ? and bookNo = ? and chapterNo = ? and verseNo = ? and offlineRecordType = ?";
        final SqlStatement _stmt = ((SqlConnection) connection).prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, userId);
            _argIndex = 2;
            // A null bookNo binds NULL, which the = comparison never matches, so no row is
            // deleted.
            if (bookNo == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, bookNo);
            }
            _argIndex = 3;
            _stmt.bindLong(_argIndex, chapterNo);
            _argIndex = 4;
            _stmt.bindLong(_argIndex, verseNo);
            _argIndex = 5;
            _stmt.bindLong(_argIndex, offlineRecordType);
            // The step's return value is not checked, so matching zero rows is not an error.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
