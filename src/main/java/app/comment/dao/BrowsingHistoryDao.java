/*
 * Holds the Room database with insert and delete adapters, both built from this same DAO.
 */
package app.comment.dao;

import androidx.room.RoomDatabase;

import app.bible.detail.RecordDeleteAdapter;
import app.bible.detail.RecordInsertAdapter;

/** DAO of the comment browsing history (SyveTiaCommentBrowsingHistory) of SyveTiaCommentDatabase. */
public final class BrowsingHistoryDao {
    public final RoomDatabase database;
    public final RecordInsertAdapter insertAdapter;
    public final RecordDeleteAdapter deleteAdapter;

    public BrowsingHistoryDao(RoomDatabase database) {
        this.database = database;
        // Database is assigned first, so adapters built here get a DAO whose database field is
        // already set.
        this.insertAdapter = new RecordInsertAdapter(this);
        this.deleteAdapter = new RecordDeleteAdapter(this);
    }
}
