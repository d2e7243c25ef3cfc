/*
 * When invoked with an SqlConnection, applies one of a BibleRecordDaoImpl's adapters to the whole
 * record list and returns Unit. The kind selects the adapter and is independent of the adapters'
 * own kind numbers.
 */
package app.bible.detail;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import sqlite.SqlConnection;

import java.util.List;

/** Runs one of the record DAO's insert or delete adapters over a list of records. */
public final class DaoDispatcher implements Function1 {
    public final int kind;
    public final BibleRecordDaoImpl owner;
    public final List records;

    public DaoDispatcher(final BibleRecordDaoImpl owner, final List records, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.records = records;
    }

    @Override
    public final Object invoke(final Object connection) {
        final SqlConnection _connection = (SqlConnection) connection;
        switch (kind) {
            // Kind 0 deletes highlights, 1 inserts bookmarks, 2 inserts chapter reads and 3
            // inserts notes; any other value inserts highlights. The records must be of the entity
            // class that adapter binds, or its bind throws ClassCastException.
            case 0:
                ((RecordDeleteAdapter) owner.highlightDelete).deleteAll(_connection, records);
                break;
            case 1:
                ((RecordInsertAdapter) owner.bookmarkInsert).insertAll(_connection, records);
                break;
            case 2:
                ((RecordInsertAdapter) owner.chapterReadInsert).insertAll(_connection, records);
                break;
            case 3:
                ((RecordInsertAdapter) owner.noteInsert).insertAll(_connection, records);
                break;
            default:
                ((RecordInsertAdapter) owner.highlightInsert).insertAll(_connection, records);
                break;
        }
        return Unit.INSTANCE;
    }
}
