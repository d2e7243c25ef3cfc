/*
 * Supplies the INSERT statement and its bindings for one entity kind fixed at construction.
 * createQuery and bind switch on the same kind, and for each kind the bind indices follow the
 * query's column list one to one, so changing a column means changing both. Nullable strings bind
 * SQL NULL, and numeric fields are always bound as longs. insertAll, which the dispatch tasks
 * call, is inherited from StatementAdapterBase.
 */
package app.bible.detail;

import app.comment.dao.BrowsingHistoryDao;
import syvetia.SyveTiaCommentHistory;
import insertion.StatementAdapterBase;
import sqlite.SqlStatement;

/**
 * Insert adapter chosen by kind: 0 offline record, 1 chapter read, 2 highlight,
 * 3 bookmark, 4 note, otherwise daily verse comment browsing history.
 */
public final class RecordInsertAdapter extends StatementAdapterBase {
    public final int kind;

    public RecordInsertAdapter(final int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so a record built with id 0 is inserted
                // with no explicit id. Any other id is written as given, and with OR ABORT a
                // conflicting row makes the statement fail instead of overwriting.
                return "INSERT OR ABORT INTO `bibleOfflineRecordTable` (`id`,`offlineRecordUserId`,`offlineRecordType`,`offlineRecordAction`,`bookNo`,`chapterNo`,`verseNo`,`verseNos`,`highlightColor`,`noteContent`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // OR IGNORE means that when the new row conflicts with a stored one, the stored
                // row and its original timestamp are kept.
                return "INSERT OR IGNORE INTO `bibleChapterReadTable` (`bookNo`,`chapterNo`,`timestamp`) VALUES (?,?,?)";
            case 2:
                // OR REPLACE, here and for the bookmark, note and history tables, removes a
                // conflicting row and writes the new one, so the latest values win.
                return "INSERT OR REPLACE INTO `bibleHighlightTable` (`bookNo`,`chapterNo`,`verseNo`,`highlightColor`,`timestamp`) VALUES (?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `bibleBookmarkTable` (`bookNo`,`chapterNo`,`verseNo`,`verseNos`,`timestamp`) VALUES (?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `bibleNoteTable` (`bookNo`,`chapterNo`,`verseNo`,`verseNos`,`noteContent`,`timestamp`) VALUES (?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `SyveTiaCommentBrowsingHistory` (`userId`,`commentId`,`commentType`,`browsingTime`,`reported`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(final SqlStatement statement, final Object data) {
        switch (kind) {
            case 0: {
                // There are eleven binds in column order. For example, id 0 and userId 7 bind 0
                // and 7 to the first two placeholders, and nullif then stores the id as NULL.
                final BibleOfflineRecordDetail _obj = (BibleOfflineRecordDetail) data;
                statement.bindLong(1, _obj.id);
                statement.bindLong(2, _obj.userId);
                statement.bindLong(3, _obj.recordType);
                statement.bindLong(4, _obj.recordAction);
                final String _bookNo = _obj.bookNo;
                // Null text goes through bindNull rather than bindString, which is why each
                // nullable field is checked first.
                if (_bookNo == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _bookNo);
                }
                statement.bindLong(6, _obj.chapterNo);
                statement.bindLong(7, _obj.verseNo);
                final String _verseNos = _obj.verseNos;
                if (_verseNos == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _verseNos);
                }
                final String _highlightColor = _obj.highlightColor;
                if (_highlightColor == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _highlightColor);
                }
                final String _noteContent = _obj.noteContent;
                if (_noteContent == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _noteContent);
                }
                statement.bindLong(11, _obj.timestamp);
                return;
            }
            case 1: {
                final BibleChapterReadDetail _obj = (BibleChapterReadDetail) data;
                final String _bookNo = _obj.bookNo;
                if (_bookNo == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _bookNo);
                }
                // Chapter-read rows have no verse column, so only three values are bound.
                statement.bindLong(2, _obj.chapterNo);
                statement.bindLong(3, _obj.timestamp);
                return;
            }
            case 2: {
                final BibleHighlightDetail _obj = (BibleHighlightDetail) data;
                final String _bookNo = _obj.bookNo;
                if (_bookNo == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _bookNo);
                }
                statement.bindLong(2, _obj.chapterNo);
                statement.bindLong(3, _obj.verseNo);
                // The entity's color field fills the highlightColor column.
                final String _highlightColor = _obj.color;
                if (_highlightColor == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _highlightColor);
                }
                statement.bindLong(5, _obj.timestamp);
                return;
            }
            case 3: {
                final BibleBookmarkDetail _obj = (BibleBookmarkDetail) data;
                final String _bookNo = _obj.bookNo;
                if (_bookNo == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _bookNo);
                }
                statement.bindLong(2, _obj.chapterNo);
                statement.bindLong(3, _obj.verseNo);
                final String _verseNos = _obj.verseNos;
                if (_verseNos == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _verseNos);
                }
                statement.bindLong(5, _obj.timestamp);
                return;
            }
            case 4: {
                final BibleNoteDetail _obj = (BibleNoteDetail) data;
                final String _bookNo = _obj.bookNo;
                if (_bookNo == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _bookNo);
                }
                statement.bindLong(2, _obj.chapterNo);
                statement.bindLong(3, _obj.verseNo);
                final String _verseNos = _obj.verseNos;
                if (_verseNos == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _verseNos);
                }
                final String _noteContent = _obj.noteContent;
                if (_noteContent == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _noteContent);
                }
                statement.bindLong(6, _obj.timestamp);
                return;
            }
            default: {
                final SyveTiaCommentHistory _obj = (SyveTiaCommentHistory) data;
                statement.bindLong(1, _obj.userId);
                statement.bindLong(2, _obj.commentId);
                // The comment type is written as its value field, so a null commentType throws
                // NullPointerException.
                statement.bindLong(3, _obj.commentType.value);
                statement.bindLong(4, _obj.browsingTime);
                statement.bindLong(5, _obj.reported);
                return;
            }
        }
    }

    /**
     * The DAO argument is not stored; kind 5 sends both switches to their default,
     * browsing-history branch.
     */
    public RecordInsertAdapter(final BrowsingHistoryDao browsingHistoryDao) {
        super(0);
        this.kind = 5;
    }
}
