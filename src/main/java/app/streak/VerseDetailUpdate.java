/*
 * A coroutine body that, run once, reads the cached daily verse widget data from AppPreferences
 * and writes it back with one field changed. Nothing is written, and the result is false, when
 * there is no cached data, its verse has a different id, or that verse already reports
 * isCompleted. Otherwise the verse and its wrapper are rebuilt with copy, the wrapper's date is
 * kept, and the result is true.
 */
package app.streak;

import amen.blessed.app.base.models.VerseDetail;

import app.launch.AppPreferences;

import app.model.AppWidgetSyveTiaData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Updates the cached daily verse when it has the given id and isn't completed yet. */
public final class VerseDetailUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The id the cached verse must match for the write to happen.
     */
    public final long verseId;

    public VerseDetailUpdate(long verseId, Continuation continuation) {
        super(2, continuation);
        this.verseId = verseId;
    }

    /**
     * Each start gets a new instance carrying the same verseId.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VerseDetailUpdate(verseId, continuation);
    }

    /**
     * Runs the body straight away on a fresh instance and returns its Boolean result; the body has
     * no suspension points.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VerseDetailUpdate) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        AppWidgetSyveTiaData syveTiaData = appPreferences.getAppWidgetSyveTiaData();
        VerseDetail verseDetail = syveTiaData != null ? syveTiaData.getSyveTia() : null;
        // Example: cached verse id 7 and verseId 7, not completed, goes on to the write; verseId
        // 8, or a completed verse, returns false and leaves the preferences untouched.
        if (verseDetail == null || verseDetail.getId() != verseId || verseDetail.isCompleted()) {
            return false;
        }
        // Every argument is read back from the old verse except the one between getType and
        // getIsLiked, which is passed as 1.
        VerseDetail updatedVerse = verseDetail.copy(verseDetail.getId(), verseDetail.getExperimentId(), verseDetail.getPicUrl(), verseDetail.getVerseContent(), verseDetail.getBookNo(), verseDetail.getBookNoAlias(), verseDetail.getChapterNo(), verseDetail.getVerseNo(), verseDetail.getInspiration(), verseDetail.getShortInspiration(), verseDetail.getMainAudio(), verseDetail.getPrayer(), verseDetail.getCompletedDate(), verseDetail.getOnlineDateStr(), verseDetail.getType(), 1, verseDetail.getIsLiked(), verseDetail.getQuestionList());
        AppWidgetSyveTiaData updatedTracker = syveTiaData.copy(syveTiaData.getDate(), updatedVerse);
        // The stored wrapper keeps its original date and carries only the rebuilt verse.
        appPreferences.setAppWidgetSyveTiaData(updatedTracker);
        return true;
    }
}
