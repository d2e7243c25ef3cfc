/*
 * Captures the arguments for a deferred composable call and replays them when invoked with a
 * Composer. Variant 0 draws an ImSessionApi.ActionIconSpec with a callback, and variant 1 calls
 * composeOverlay on a BaseActivity. The constructor that is used fixes the variant.
 */
package app.settings.screens;

import amen.blessed.app.base.arch.activity.BaseActivity;


import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SettingsScreenComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * target holds a Function0 callback for variant 0 and a BaseActivity for variant 1. invoke
     * casts it by variant, so the two must not be mixed.
     */
    public final Object target;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int value;

    public SettingsScreenComposable(int i, boolean z2, boolean z3, kotlin.jvm.functions.Function0 callback, int i2) {
        this.variant = 0;
        this.value = i;
        this.firstFlag = z2;
        this.secondFlag = z3;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // The incoming obj2 flags are ignored; a fixed 385 goes through u2bc.ᵔ.
                ImSessionApi.ActionIconSpec(this.value, this.firstFlag, this.secondFlag, (kotlin.jvm.functions.Function0) this.target, $composer, u5d9u2cb.u2bc.ᵔ(385));
                return Unit.INSTANCE;
            default:
                ((BaseActivity) this.target).composeOverlay(this.firstFlag, this.secondFlag, $composer, u5d9u2cb.u2bc.ᵔ(this.value | 1));
                return Unit.INSTANCE;
        }
    }

    public SettingsScreenComposable(BaseActivity baseActivity, boolean z2, boolean z3, int i) {
        this.variant = 1;
        this.target = baseActivity;
        this.firstFlag = z2;
        this.secondFlag = z3;
        this.value = i;
    }
}
