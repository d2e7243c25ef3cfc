/*
 * When invoked with an SqlConnection, runs one batch write through an adapter held by the given
 * HighlightRecordDao and returns Unit. The kind picks delete or insert, and the whole record list
 * goes to that adapter in one call.
 */
package app.bible.detail;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import sqlite.SqlConnection;

import java.util.List;

/** Deletes (kind 0) or inserts the given offline records on one connection. */
public final class BatchWriteTask implements Function1 {
    public final int kind;
    public final HighlightRecordDao owner;
    public final List records;

    public BatchWriteTask(final HighlightRecordDao owner, final List records, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.records = records;
    }

    @Override
    public final Object invoke(final Object connection) {
        final SqlConnection _connection = (SqlConnection) connection;
        switch (kind) {
            case 0:
                ((RecordDeleteAdapter) owner.deleteAdapter).deleteAll(_connection, records);
                break;
            // Any kind other than 0, negative values included, takes the insert path.
            default:
                ((RecordInsertAdapter) owner.insertAdapter).insertAll(_connection, records);
                break;
        }
        return Unit.INSTANCE;
    }
}
