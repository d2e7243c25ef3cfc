/*
 * Flag 0 draws PlanComposablesKt.TopBar and every other flag draws
 * RecordingScreensKt.FlameAnimation. Each gets the captured float, the Composer taken from the
 * first invoke argument and u5d9u2cb.u2bc.ᵔ(1), and invoke returns Unit in both cases.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.prayer.ui2.RecordingScreensKt;

// Composable lambda over a captured float; the flag picks the content to draw.
public final class FloatAction implements Function2 {
    public final int flag;
    public final float value;

    public FloatAction(float f, int dummy, int i) {
        // Only i chooses the branch, and it is fixed at construction, so one instance always draws
        // the same composable.
        this.flag = i;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.flag) {
            case 0: {
                Composer comp = (Composer) obj;
                int rc = u5d9u2cb.u2bc.ᵔ(1);
                PlanComposablesKt.TopBar(this.value, comp, rc);
                break;
            }
            default: {
                Composer comp = (Composer) obj;
                int rc = u5d9u2cb.u2bc.ᵔ(1);
                RecordingScreensKt.FlameAnimation(this.value, comp, rc);
                break;
            }
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
