package amen.blessed.app.comment.internal.comments.analytics.db;

import app.comment.dao.BrowsingHistoryDao;

import app.room.support.ClickHandlerReference;

/**
 * Declares a single DAO accessor, which SyveTiaCommentDatabase_Impl creates lazily once.
 */
public abstract class SyveTiaCommentDatabase extends ClickHandlerReference {
    public abstract BrowsingHistoryDao getBrowsingHistoryDao();
}
