package transaction;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import changes.ChangeList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sqlite.WrappedConnection;

/**
 * The app's Room databases as their DAOs queue work on them: bodies added to changeList run
 * together in one write transaction when flush is called.
 */
public abstract class TransactionHost extends RoomDatabase {
    /** Bodies queued and not yet run. */
    public int pendingCount;
    public final ChangeList changeList = new ChangeList();
    /** Converts the record timestamps for the DAOs that ask for it; unset here. */
    public Object timestampSource;

    /** Runs every queued body on one connection, in one transaction, and empties the queue. */
    public void flush() {
        final List<Function1<Object, Object>> bodies;
        synchronized (changeList) {
            bodies = new ArrayList<>(changeList);
            changeList.clear();
            pendingCount = 0;
        }
        DBUtil.performBlocking(this, false, true, connection -> {
            Object wrapped = WrappedConnection.wrap(connection);
            for (Function1<Object, Object> body : bodies) {
                body.invoke(wrapped);
            }
            return Unit.INSTANCE;
        });
    }
}
