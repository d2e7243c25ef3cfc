/*
 * When invoked with an SqlConnection, runs one SELECT on the offline record table for a user, book
 * and chapter, with the record type fixed at 4. It maps each row to a BibleOfflineRecordDetail and
 * returns them as a list in the order the database yields them. Column positions are looked up by
 * name once before the row loop, and the statement is closed in finally on every path.
 */
package app.bible.detail;

import kotlin.jvm.functions.Function1;
import util.AppUtilityHelpers;
import sqlite.SqlConnection;
import sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.List;

/** Loads a user's offline records of type 4 for one chapter. */
public final class RecordSelectQuery implements Function1 {
    public final long userId;
    public final String bookNo;
    public final int chapterNo;

    public RecordSelectQuery(final long userId, final String bookNo, final int chapterNo) {
        this.userId = userId;
        this.bookNo = bookNo;
        this.chapterNo = chapterNo;
    }

    @Override
    public final Object invoke(final Object connection) {
        final String _sql = "select * from bibleOfflineRecordTable where offlineRecordUserId = ? and bookNo = ? and chapterNo = ? and offlineRecordType = ?";
        final SqlStatement _stmt = ((SqlConnection) connection).prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, userId);
            _argIndex = 2;
            // A null bookNo binds NULL, which the = comparison never matches, so the result is an
            // empty list.
            if (bookNo == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, bookNo);
            }
            _argIndex = 3;
            _stmt.bindLong(_argIndex, chapterNo);
            _argIndex = 4;
            // The type filter is a constant here, not a constructor argument.
            _stmt.bindLong(_argIndex, 4L);
            // select * gives no fixed column order, so each index is found by name; a missing
            // column throws before any row is read.
            final int _columnIndexOfId = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfOfflineRecordUserId = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "offlineRecordUserId");
            final int _columnIndexOfOfflineRecordType = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "offlineRecordType");
            final int _columnIndexOfOfflineRecordAction = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "offlineRecordAction");
            final int _columnIndexOfBookNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "bookNo");
            final int _columnIndexOfChapterNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "chapterNo");
            final int _columnIndexOfVerseNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verseNo");
            final int _columnIndexOfVerseNos = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verseNos");
            final int _columnIndexOfHighlightColor = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "highlightColor");
            final int _columnIndexOfNoteContent = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "noteContent");
            final int _columnIndexOfTimestamp = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "timestamp");
            final List<BibleOfflineRecordDetail> _result = new ArrayList<BibleOfflineRecordDetail>();
            // step returns true for each row and false once the rows run out; no rows give an
            // empty list, never null.
            while (_stmt.step()) {
                final BibleOfflineRecordDetail _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                final long _tmpOfflineRecordUserId;
                _tmpOfflineRecordUserId = _stmt.getLong(_columnIndexOfOfflineRecordUserId);
                final int _tmpOfflineRecordType;
                // The value is stored as a long but narrowed to int here, so a value outside the
                // int range would wrap.
                _tmpOfflineRecordType = (int) (_stmt.getLong(_columnIndexOfOfflineRecordType));
                final int _tmpOfflineRecordAction;
                _tmpOfflineRecordAction = (int) (_stmt.getLong(_columnIndexOfOfflineRecordAction));
                final String _tmpBookNo;
                // Text columns are checked with isNull so that a SQL NULL becomes a Java null
                // instead of going through getString; numeric columns are read with getLong
                // directly.
                if (_stmt.isNull(_columnIndexOfBookNo)) {
                    _tmpBookNo = null;
                } else {
                    _tmpBookNo = _stmt.getString(_columnIndexOfBookNo);
                }
                final int _tmpChapterNo;
                _tmpChapterNo = (int) (_stmt.getLong(_columnIndexOfChapterNo));
                final int _tmpVerseNo;
                _tmpVerseNo = (int) (_stmt.getLong(_columnIndexOfVerseNo));
                final String _tmpVerseNos;
                if (_stmt.isNull(_columnIndexOfVerseNos)) {
                    _tmpVerseNos = null;
                } else {
                    _tmpVerseNos = _stmt.getString(_columnIndexOfVerseNos);
                }
                final String _tmpHighlightColor;
                if (_stmt.isNull(_columnIndexOfHighlightColor)) {
                    _tmpHighlightColor = null;
                } else {
                    _tmpHighlightColor = _stmt.getString(_columnIndexOfHighlightColor);
                }
                final String _tmpNoteContent;
                if (_stmt.isNull(_columnIndexOfNoteContent)) {
                    _tmpNoteContent = null;
                } else {
                    _tmpNoteContent = _stmt.getString(_columnIndexOfNoteContent);
                }
                final long _tmpTimestamp;
                _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                // The arguments follow the BibleOfflineRecordDetail constructor's order, the same
                // eleven columns that RecordInsertAdapter kind 0 writes. A column added to the
                // table therefore needs an index lookup, a read and a constructor argument here.
                _item = new BibleOfflineRecordDetail(_tmpId,_tmpOfflineRecordUserId,_tmpOfflineRecordType,_tmpOfflineRecordAction,_tmpBookNo,_tmpChapterNo,_tmpVerseNo,_tmpVerseNos,_tmpHighlightColor,_tmpNoteContent,_tmpTimestamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
