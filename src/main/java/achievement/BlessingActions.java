/*
 * Exposes static suspend entry points that each hand one coroutine body to withContext on the IO
 * dispatcher and report completion as Unit. They share static state created once at class load: a
 * PrayerTaskHost built with 25, a BlessingStore, and the bible record repository taken from
 * RecordSync. blessPrayer and resetPrayer run the same UpdateStatusCoroutine body on the given
 * record, told apart only by its last argument.
 */
package achievement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;

import app.prayer.blessing.PrayerTaskHost;

import app.api.ApiClient;
import app.api.ApiService2;

import app.model.BiblePushRecord;
import app.prayer.blessing.BibleRecordRepository;

import actions.SuspendLambda2;

import amen.blessed.app.prayer.internal.blessing.main.logic.MultiStepSuspendLambda;
import kotlinx.coroutines.Dispatchers;


public final class BlessingActions {
    public static final BlessingActions INSTANCE = new BlessingActions();
    public static final PrayerTaskHost pool = new PrayerTaskHost(25);
    public static final BlessingStore store = new BlessingStore();
    /** The bible record repository of the app's record database. */
    public static final BibleRecordRepository repository = RecordSync.INSTANCE.getRepository();

    static {
        // Reading the field forces ApiService2 to be initialized.
        ApiClient api = ApiService2.apiHelper;
    }

    public static final Object performBlessing(Continuation continuation) {
        Object wCall = BuildersKt.withContext(Dispatchers.getIO(), new MultiStepSuspendLambda(2, null), continuation);
        // When withContext suspends, the marker is returned as is so the caller resumes later;
        // otherwise the body's own result is discarded and Unit is returned.
        return wCall == CoroutineSingletons.COROUTINE_SUSPENDED ? wCall : Unit.INSTANCE;
    }

    public static final Object blessPrayer(BiblePushRecord biblePushRecord, Continuation continuation) {
        Object wCall = BuildersKt.withContext(Dispatchers.getIO(), new UpdateStatusCoroutine(biblePushRecord, null, 0), continuation);
        return wCall == CoroutineSingletons.COROUTINE_SUSPENDED ? wCall : Unit.INSTANCE;
    }

    public static final Object resetPrayer(BiblePushRecord biblePushRecord, Continuation continuation) {
        // Same body as blessPrayer on the same record, but built with selector 1 instead of 0.
        Object wCall = BuildersKt.withContext(Dispatchers.getIO(), new UpdateStatusCoroutine(biblePushRecord, null, 1), continuation);
        return wCall == CoroutineSingletons.COROUTINE_SUSPENDED ? wCall : Unit.INSTANCE;
    }

    public static Object blessAll(Continuation continuation) {
        Object wCall = BuildersKt.withContext(Dispatchers.getIO(), new SuspendLambda2(2, null), continuation);
        return wCall == CoroutineSingletons.COROUTINE_SUSPENDED ? wCall : Unit.INSTANCE;
    }
}
