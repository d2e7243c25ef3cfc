package app.ads.adapter;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The DAO of one bible translation. Its queries are suspend functions written the compiled way:
 * each takes the caller's continuation c last and returns the result or the suspension marker,
 * so callers cast each result themselves. Kotlin callers call them through the suspend forms
 * below.
 */
public interface VerseSource {
    Object loadPassage(String bookId, String passageRef, Object c);

    Object loadVerse(String bookId, int chapterNo, Object c);

    Object loadHighlights(String bookId, Object c);

    Object loadNotes(String bookId, int chapterNo, Object c);

    Object loadVerseRange(String bookId, int startId, int endId, Object c);

    Object loadUserData(String userId, int limit, Object c);

    Object runQuery(Object c);

    Object saveVerseForTranslation(String bookId, Object c);

    Object saveVerse(Object c);

    /** Every verse of a chapter, in the suspend form Kotlin callers use. */
    default Object loadUserData(String bookId, int chapterNo, Continuation<? super List<BibleVerseDetail>> continuation) {
        return loadUserData(bookId, chapterNo, (Object) continuation);
    }
}
