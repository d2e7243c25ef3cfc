package app.ads.adapter;

import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingLogicCoroutine;

import app.bible.ObserveContinuation;
import y8.u2bd_2;
import y8.u2ca_2;

/**
 * Every method returns a plain Object and takes its context object c last, so callers cast each
 * result themselves.
 */
public interface VerseSource {
    Object loadPassage(String bookId, String passageRef, BlessingLogicCoroutine c);

    Object loadVerse(String bookId, int chapterNo, u2ca_2 c);

    Object loadHighlights(String bookId, BlessingLogicCoroutine c);

    Object loadNotes(String bookId, int chapterNo, BlessingLogicCoroutine c);

    Object loadVerseRange(String bookId, int startId, int endId, u2bd_2 c);

    Object loadUserData(String userId, int limit, ObserveContinuation c);

    Object runQuery(u2ca_2 c);

    Object saveVerseForTranslation(String bookId, u2ca_2 c);

    Object saveVerse(u2bd_2 c);
}
