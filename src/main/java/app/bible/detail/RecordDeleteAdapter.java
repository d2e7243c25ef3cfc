/*
 * Supplies the DELETE statement, and binds its key values, for one entity kind fixed at
 * construction. createQuery and bind switch on the same kind, so the values bound always line up
 * with that query's placeholders. deleteAll, which the dispatch tasks call, is inherited from
 * StringResources.
 */
package app.bible.detail;

import app.comment.dao.BrowsingHistoryDao;
import syvetia.SyveTiaCommentHistory;
import deletion.StringResources;
import sqlite.SqlStatement;

/**
 * Delete adapter chosen by kind: 0 offline record by id, 1 highlight, 2 bookmark,
 * 3 note, otherwise daily verse comment browsing history.
 */
public final class RecordDeleteAdapter extends StringResources {
    public final int kind;

    public RecordDeleteAdapter(final int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void bind(final SqlStatement statement, final Object data) {
        // The data must be of the class for this kind, or the cast throws ClassCastException.
        // Every kind of 4 or above uses the browsing-history branch.
        switch (kind) {
            case 0:
                statement.bindLong(1, ((BibleOfflineRecordDetail) data).id);
                return;
            case 1: {
                final BibleHighlightDetail _obj = (BibleHighlightDetail) data;
                final String _bookNo = _obj.bookNo;
                // A null book number binds SQL NULL, and `bookNo` = NULL is never true, so such a
                // record deletes no row.
                if (_bookNo == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _bookNo);
                }
                statement.bindLong(2, _obj.chapterNo);
                statement.bindLong(3, _obj.verseNo);
                return;
            }
            case 2: {
                final BibleBookmarkDetail _obj = (BibleBookmarkDetail) data;
                final String _bookNo = _obj.bookNo;
                if (_bookNo == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _bookNo);
                }
                statement.bindLong(2, _obj.chapterNo);
                statement.bindLong(3, _obj.verseNo);
                return;
            }
            case 3: {
                final BibleNoteDetail _obj = (BibleNoteDetail) data;
                final String _bookNo = _obj.bookNo;
                if (_bookNo == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _bookNo);
                }
                statement.bindLong(2, _obj.chapterNo);
                statement.bindLong(3, _obj.verseNo);
                return;
            }
            default: {
                final SyveTiaCommentHistory _obj = (SyveTiaCommentHistory) data;
                statement.bindLong(1, _obj.userId);
                statement.bindLong(2, _obj.commentId);
                // The comment type is bound through its value field, so a history entry with a
                // null commentType throws NullPointerException here.
                statement.bindLong(3, _obj.commentType.value);
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // Kind 0 matches one row by id alone, unlike the verse-keyed tables below.
                return "DELETE FROM `bibleOfflineRecordTable` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `bibleHighlightTable` WHERE `bookNo` = ? AND `chapterNo` = ? AND `verseNo` = ?";
            case 2:
                return "DELETE FROM `bibleBookmarkTable` WHERE `bookNo` = ? AND `chapterNo` = ? AND `verseNo` = ?";
            case 3:
                return "DELETE FROM `bibleNoteTable` WHERE `bookNo` = ? AND `chapterNo` = ? AND `verseNo` = ?";
            default:
                return "DELETE FROM `SyveTiaCommentBrowsingHistory` WHERE `userId` = ? AND `commentId` = ? AND `commentType` = ?";
        }
    }

    /**
     * The DAO argument is not stored; this constructor only fixes kind 4, which both switches send
     * to their default branch.
     */
    public RecordDeleteAdapter(final BrowsingHistoryDao browsingHistoryDao) {
        super();
        this.kind = 4;
    }
}
