/*
 * Abstract database type that declares two DAO getters, which BibleRecordDatabase_Impl builds
 * lazily and caches.
 */
package amen.blessed.app.bible.internal.database.record;

import app.bible.detail.HighlightRecordDao;
import app.bible.detail.BibleRecordDaoImpl;

import app.room.support.ClickHandlerReference;

public abstract class BibleRecordDatabase extends ClickHandlerReference {
    public abstract HighlightRecordDao getHighlightDao();

    public abstract BibleRecordDaoImpl getBookmarkDao();
}
