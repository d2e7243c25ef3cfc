/*
 * Coroutine body with three modes that reacts to a Boolean visibility value through a shared
 * MutableState. In modes 0 and 1 the Boolean arrives as the invoke argument, and a true value sets
 * the state to false. Mode 0 also sends a FloatingBallShow tracking event with the HomeTodayPage
 * screen name. Mode 2 keeps a flag from construction and starts or stops the ControllableTimer
 * held in the state. Every invoke builds a fresh instance through create, runs it once and returns
 * Unit.
 */
package analytics;

import androidx.compose.runtime.MutableState;
import app.analytics2.PageRoute;
import app.notification.timer.ControllableTimer;
import app.ui2.AbstractDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class FloatingBallShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Modes 0 and 1 fill this in create from the invoke argument. Mode 2 takes it from its
     * constructor and copies it into each new instance.
     */
    public boolean visible;
    /**
     * Holds a Boolean in modes 0 and 1, and a ControllableTimer that may be null in mode 2.
     */
    public final MutableState state;
    public final int caseIndex;

    /**
     * Used for modes 0 and 1. Any other index passed here still stores the state and keeps that
     * index.
     */
    public FloatingBallShowCoroutine(MutableState state, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        switch (caseIndex) {
            case 1:
                this.state = state;
                break;
            default:
                PageRoute pageRoute = PageRoute.HomeTodayPage;
                this.state = state;
                break;
        }
    }

    /**
     * Constructor for mode 2, which always sets caseIndex to 2.
     */
    public FloatingBallShowCoroutine(boolean visible, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.visible = visible;
        this.state = state;
    }

    @Override
    public final Continuation create(Object visible, Continuation continuation) {
        FloatingBallShowCoroutine coroutine;
        switch (this.caseIndex) {
            case 0:
                PageRoute pageRoute = PageRoute.HomeTodayPage;
                coroutine = new FloatingBallShowCoroutine(this.state, continuation, 0);
                coroutine.visible = ((Boolean)visible).booleanValue();
                return coroutine;
            case 1:
                coroutine = new FloatingBallShowCoroutine(this.state, continuation, 1);
                coroutine.visible = ((Boolean)visible).booleanValue();
                return coroutine;
            default:
                return new FloatingBallShowCoroutine(this.visible, this.state, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
            case 1: {
                // A non-Boolean argument fails this cast with a ClassCastException.
                Boolean visible = (Boolean)obj;
                visible.booleanValue();
                FloatingBallShowCoroutine coroutine = (FloatingBallShowCoroutine)create(visible, (Continuation)obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                FloatingBallShowCoroutine coroutine = (FloatingBallShowCoroutine)create(obj, (Continuation)obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                boolean visible = this.visible;
                ResultKt.throwOnFailure(result);
                // Only a true value clears the state and is tracked. A false value does nothing.
                if (visible) {
                    this.state.setValue(Boolean.FALSE);
                    PageRoute pageRoute = PageRoute.HomeTodayPage;
                    // The try block stops a failure while building the JSON or tracking from
                    // ending the coroutine.
                    try {
                        JSONObject json = new JSONObject();
                        AbstractDecoder.putJsonValue(json, "$screen_name", pageRoute);
                        SensorsDataAPI.sharedInstance().track("FloatingBallShow", json);
                    }
                    catch (Throwable e) {
                        // tracking failures are ignored
                    }
                }
                return unit;
            }
            case 1: {
                boolean visible = this.visible;
                ResultKt.throwOnFailure(result);
                if (visible) {
                    this.state.setValue(Boolean.FALSE);
                }
                return unit;
            }
            default: {
                boolean visible = this.visible;
                ResultKt.throwOnFailure(result);
                // True starts the stored timer and false stops it. A null state value is skipped
                // either way.
                if (visible) {
                    ControllableTimer timer = (ControllableTimer)this.state.getValue();
                    if (timer != null) {
                        timer.start();
                    }
                } else {
                    ControllableTimer timer = (ControllableTimer)this.state.getValue();
                    if (timer != null) {
                        timer.stop();
                        return unit;
                    }
                }
                return unit;
            }
        }
    }
}
