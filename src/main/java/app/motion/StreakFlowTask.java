/*
 * Replays one of two composable calls as a Compose restart lambda. The Composer arrives as the
 * first argument, and the second must be an Integer, which is unboxed but not used. Mode is fixed
 * by whichever constructor ran, and it decides whether the captured String or Modifier is passed
 * on with the captured long and float.
 */
package app.motion;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class StreakFlowTask implements Function2 {
    public final long longValue;
    public final Object target;
    public final float floatValue;
    // 0: target is a String, 1: target is a Modifier
    public final int mode;

    /**
     * The trailing int is ignored; this constructor always sets mode 1.
     */
    public StreakFlowTask(Modifier modifier2, float f, long j, int i) {
        this.mode = 1;
        this.target = modifier2;
        this.floatValue = f;
        this.longValue = j;
    }

    public StreakFlowTask(long j, String str, float f, int i) {
        this.mode = 0;
        this.target = str;
        this.longValue = j;
        this.floatValue = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Object obj3 = this.target;
        switch (mode) {
            case 0:
                String str = (String) obj3;
                ((Integer) obj2).intValue();
                // The flags come from a fixed value, not from obj2.
                int compositionKey = RecomposeScopeImplKt.updateChangedFlags(7);
                j9.u2bb_2.ﹶ(str, this.longValue, this.floatValue, (Composer) obj, compositionKey);
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = (Modifier) obj3;
                ((Integer) obj2).intValue();
                int compositionKey2 = RecomposeScopeImplKt.updateChangedFlags(55);
                // This branch passes the float before the long, the reverse of case 0.
                u5d9u2c6.u5d9u5d9_2.ˉ(modifier2, this.floatValue, this.longValue, (Composer) obj, compositionKey2);
                return Unit.INSTANCE;
        }
    }
}
