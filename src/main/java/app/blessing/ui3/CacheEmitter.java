package app.blessing.ui3;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.startup.FlowCollector;
import app.ui.compose3.Continuation2;

import anim.AlignmentSpec;
import anim.ObservableState;
import anim.UpdateMode;

import controls.CheckboxIcon;

import androidx.compose.runtime.MutableState;

import units.JitterOffset;

import data.BlessingData;

public final class CacheEmitter implements FlowCollector {
    public final long durationMillis;
    public final MutableState mutableState;
    public final AlignmentSpec stateHolder;
    public final ObservableState stateSource;

    public CacheEmitter(long j, AlignmentSpec alignmentSpec, MutableState mutableState, ObservableState observableState) {
        this.durationMillis = j;
        this.stateHolder = alignmentSpec;
        this.mutableState = mutableState;
        this.stateSource = observableState;
    }

    /**
     * The emitted number is ignored. Each emission resets the jitter offset and moves the holder
     * to the current state.
     */
    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        ((Number) obj).intValue();
        // The offset is published before animateTo, so it is already set while the animation call
        // suspends.
        long jitterOffset = BlessingContentKt.jitterOffset(this.durationMillis);
        JitterOffset jitterOffset2 = new JitterOffset(jitterOffset);
        this.mutableState.setValue(jitterOffset2);
        BlessingData value = (BlessingData) this.stateSource.getValue();
        UpdateMode mode = UpdateMode.Immediately;
        Object invoke2 = CheckboxIcon.animateTo(this.stateHolder, value, 1, false, 0.0f, 0.0f, mode, continuation, 1784);
        // Passes the suspension marker through so the caller suspends too. Otherwise the emission
        // completes with Unit.
        if (invoke2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke2;
        }
        return Unit.INSTANCE;
    }
}
