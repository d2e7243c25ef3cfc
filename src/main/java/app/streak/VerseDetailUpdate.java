package app.streak;

import amen.blessed.app.base.models.VerseDetail;

import androidx.appcompat.app.PreferenceDelegate;

import app.launch.AppPreferences;

import app.model.AppWidgetSyveTiaData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

/** Updates the cached daily verse when it has the given id and isn't completed yet. */
public final class VerseDetailUpdate extends SuspendLambda implements Function2 {

    public final long verseId;

    /**
     * verseId is the only input. create() passes it on, so each coroutine start gets a fresh
     * instance with the same id.
     */
    public VerseDetailUpdate(long verseId, Continuation continuation) {
        super(2, continuation);
        this.verseId = verseId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VerseDetailUpdate(verseId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The Boolean from invokeSuspend is returned unchanged. true means the stored verse was
        // replaced.
        return ((VerseDetailUpdate) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        PreferenceDelegate prop = AppPreferences.appWidgetSyveTiaDataDelegate;
        KProperty[] properties = AppPreferences.properties;
        // Index 19 must match appWidgetSyveTiaDataDelegate. The same descriptor is used again
        // for the write below.
        AppWidgetSyveTiaData syveTiaData = (AppWidgetSyveTiaData) prop.getValue(appPreferences, properties[19]);
        VerseDetail verseDetail = syveTiaData != null ? syveTiaData.getSyveTia() : null;
        // Nothing is written when no verse is cached, its id differs, or it is already completed.
        // Repeated calls for one id therefore store at most once.
        if (verseDetail == null || verseDetail.getId() != verseId || verseDetail.isCompleted()) {
            return false;
        }
        VerseDetail updatedVerse = VerseDetail.copy$default(verseDetail, null, null, null, 0L, 0, 229375);
        AppWidgetSyveTiaData updatedTracker = AppWidgetSyveTiaData.copy$default(syveTiaData, updatedVerse);
        prop.setValue(appPreferences, properties[19], updatedTracker);
        return true;
    }
}
