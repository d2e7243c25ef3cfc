/*
 * Abstract database type that exposes eight DAO getters. BibleDatabase_Impl builds each DAO lazily
 * on its first call and caches it, so every caller of a getter on one database instance shares the
 * same DAO object.
 */
package amen.blessed.app.bible.internal.database.bible;

import app.ads.adapter.TaggedDelegate;
import app.ads.adapter.DelegatingHost;
import app.ads.adapter.TargetAdapter;
import app.ads.adapter.NoteDao;
import app.ads.adapter.ObjectAdapter;
import app.ads.adapter.ValueHolder;
import app.ads.adapter.AdapterHolder;
import app.ads.adapter.OfflineDao;

import app.room.support.ClickHandlerReference;

public abstract class BibleDatabase extends ClickHandlerReference {
    public abstract TaggedDelegate getPlanDao();

    public abstract DelegatingHost getSearchDao();

    public abstract TargetAdapter getHighlightDao();

    public abstract NoteDao getNoteDao();

    public abstract ObjectAdapter getBookmarkDao();

    public abstract ValueHolder getReadDao();

    public abstract AdapterHolder getHistoryDao();

    public abstract OfflineDao getOfflineDao();
}
