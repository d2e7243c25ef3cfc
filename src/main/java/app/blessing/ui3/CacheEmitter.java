/*
 * Collects int emissions and, for each one, moves a MutableState to a new offset and starts a
 * Lottie animation. The emitted number is only cast. The offset comes from durationMillis, and the
 * composition is read from stateSource at emit time, not captured at construction.
 */
package app.blessing.ui3;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

import com.airbnb.lottie.compose.LottieAnimatable;
import androidx.compose.runtime.State;
import com.airbnb.lottie.compose.LottieCancellationBehavior;

import controls.CheckboxIcon;

import androidx.compose.runtime.MutableState;


import com.airbnb.lottie.LottieComposition;

public final class CacheEmitter implements FlowCollector {
    public final long durationMillis;
    public final MutableState mutableState;
    public final LottieAnimatable stateHolder;
    public final State stateSource;

    public CacheEmitter(long j, LottieAnimatable alignmentSpec, MutableState mutableState, State observableState) {
        this.durationMillis = j;
        this.stateHolder = alignmentSpec;
        this.mutableState = mutableState;
        this.stateSource = observableState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ((Number) obj).intValue();
        long jitterOffset = BlessingContentKt.jitterOffset(this.durationMillis);
        Object jitterOffset2 = BlessingContentKt.boxIntOffset(jitterOffset);
        // The state write happens before animateTo, so the new offset is already set while the
        // animation suspends.
        this.mutableState.setValue(jitterOffset2);
        LottieComposition value = (LottieComposition) this.stateSource.getValue();
        LottieCancellationBehavior mode = LottieCancellationBehavior.Immediately;
        Object invoke2 = CheckboxIcon.animateTo(this.stateHolder, value, 1, false, 0.0f, 0.0f, mode, continuation, 1784);
        // Returning the suspend marker hands suspension up to the flow. Otherwise animateTo
        // completed without suspending, and Unit ends this emission.
        if (invoke2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke2;
        }
        return Unit.INSTANCE;
    }
}
