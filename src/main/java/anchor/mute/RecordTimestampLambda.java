/*
 * One suspend lambda class serves three jobs chosen by id, each bound to a LineUpViewModel and a
 * key. Id 0 stores the current elapsed-realtime clock under key in the owner's inviteTimestamps
 * map. Ids 1 and 2 pass the owner's inviteRequests, together with a VerseQueryFunction built from
 * key and 22 or 23, to u640_2.ʼᵔ and return its result. create and invoke preserve id, so a copy
 * always runs the same branch as the instance it came from.
 */
package anchor.mute;

import android.os.SystemClock;

import app.bible.query.VerseQueryFunction;

import kotlin.jvm.functions.Function2;

import java.util.Map;

import n1.u2bb_2;

import kotlin.Unit;

import t8.u640_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class RecordTimestampLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int id;
    public final LineUpViewModel owner;
    public final String key;

    public RecordTimestampLambda(LineUpViewModel owner, String key, Continuation completion, int id) {
        super(2, completion);
        this.id = id;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // create copies owner, key and id into a fresh instance tied to the new completion; any id
        // other than 0 or 1 becomes 2, matching the default branches below.
        switch (this.id) {
            case 0: {
                return new RecordTimestampLambda(owner, key, completion, 0);
            }
            case 1: {
                return new RecordTimestampLambda(owner, key, completion, 1);
            }
            default: {
                return new RecordTimestampLambda(owner, key, completion, 2);
            }
        }
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        Continuation completion = (Continuation) p1;
        // Each invoke builds a fresh instance and runs it once with Unit; id 0 discards the
        // outcome and returns Unit, while ids 1 and 2 return whatever invokeSuspend yields.
        switch (this.id) {
            case 0: {
                final RecordTimestampLambda lambda = (RecordTimestampLambda) create(scope, completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                final RecordTimestampLambda lambda = (RecordTimestampLambda) create(scope, completion);
                Object outcome = lambda.invokeSuspend(Unit.INSTANCE);
                return outcome;
            }
            default: {
                final RecordTimestampLambda lambda = (RecordTimestampLambda) create(scope, completion);
                Object outcome = lambda.invokeSuspend(Unit.INSTANCE);
                return outcome;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.id) {
            case 0: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                u2bb_2.ʻˊ(result);
                Map timestamps = owner.inviteTimestamps;
                // SystemClock.elapsedRealtime counts milliseconds since boot, including deep
                // sleep, so wall-clock changes do not affect it; put replaces any earlier
                // timestamp for the same key.
                timestamps.put(key, Long.valueOf(SystemClock.elapsedRealtime()));
                return Unit.INSTANCE;
            }
            case 1: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                u2bb_2.ʻˊ(result);
                // The only difference between ids 1 and 2 is the number, 22 or 23, passed with key
                // to VerseQueryFunction.
                return u640_2.ʼᵔ(owner.inviteRequests, new VerseQueryFunction(key, 22));
            }
            default: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                u2bb_2.ʻˊ(result);
                return u640_2.ʼᵔ(owner.inviteRequests, new VerseQueryFunction(key, 23));
            }
        }
    }
}
