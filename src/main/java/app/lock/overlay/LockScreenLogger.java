package app.lock.overlay;

import app.streak.compose.StreakComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Index 0 forwards the timestamp, label and flag to Composer.ـ. Index 1 draws StreakIndicator with
 * the same timestamp and flag.
 */
public final class LockScreenLogger implements Function2 {
    public final int index;
    /**
     * Holds a String for index 0 and a Modifier modifier for index 1. The casts in invoke rely on
     * the constructor having set the matching index.
     */
    public final Object tag;
    public final boolean flag;
    public final long timestamp;

    public LockScreenLogger(long timestamp, int changed, String tag, boolean flag) {
        index = 0;
        this.tag = tag;
        this.flag = flag;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (index) {
            case 0:
                {
                    String label = (String) tag;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    // This branch builds its flags from 7, while the other builds them from 1.
                    com.facebook.appevents.u5d9_2.ـ(u5d9u2cb.u2bc.ᵔ(7), timestamp, label, composer, flag);
                    break;
                }
            default:
                {
                    Modifier modifier = (Modifier) tag;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    int changed = u5d9u2cb.u2bc.ᵔ(1);
                    StreakComposablesKt.StreakIndicator(modifier, timestamp, flag, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public LockScreenLogger(Modifier modifier, long timestamp, boolean flag, int changed) {
        index = 1;
        tag = modifier;
        this.timestamp = timestamp;
        this.flag = flag;
    }
}
