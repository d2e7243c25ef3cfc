/*
 * A coroutine body with two behaviors, selected by classId. Kind 0 reports the context to
 * SensorsDataAPI as a viewed screen when it is an Activity. Any other kind looks up the process
 * name for the context. Neither body suspends, so invoke runs the body straight away on a fresh
 * instance from create.
 */
package app.blessing.ui3;

import android.app.Activity;
import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import utils.ColorUtils;

import kotlin.jvm.functions.Function2;

import coroutines.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class TrackScreenSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public final Context context;

    public TrackScreenSuspend(Context context, Continuation continuation2, int i) {
        super(2, continuation2);
        this.classId = i;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.classId) {
            case 0:
                return new TrackScreenSuspend(this.context, continuation2, 0);
            default:
                return new TrackScreenSuspend(this.context, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (i) {
            case 0:
                // Kind 0 discards the body's return value and hands back Unit.
                TrackScreenSuspend trackScreenSuspend = (TrackScreenSuspend) create(coroutineScope, continuation2);
                Unit unit = Unit.INSTANCE;
                trackScreenSuspend.invokeSuspend(unit);
                return unit;
            default:
                return ((TrackScreenSuspend) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        Context context = this.context;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if the coroutine was resumed with a failure result,
                // before any tracking work.
                ResultKt.throwOnFailure(obj);
                if (context instanceof Activity) {
                    try {
                        // Any Throwable from tracking is caught and dropped, so kind 0 returns
                        // Unit even when the SDK call fails.
                        SensorsDataAPI.sharedInstance().trackViewScreen((Activity) context);
                    } catch (Throwable unused) {
                    }
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    // The process name is the coroutine's result. On any Throwable the stack trace
                    // is printed and null is returned instead.
                    return ColorUtils.getProcessName(context);
                } catch (Throwable th) {
                    th.printStackTrace();
                    return null;
                }
        }
    }
}
