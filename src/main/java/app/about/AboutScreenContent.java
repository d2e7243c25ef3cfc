/*
 * Packages the arguments for one AboutScreenKt.ValueItem call into a Function2, so ValueItem can
 * be called again later with a new Composer; invoke ignores its second argument and returns Unit.
 */
package app.about;


import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class AboutScreenContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final int firstValue;
    public final int secondValue;
    public final float fraction;
    public final int changedFlags;
    public final int defaultFlags;

    public AboutScreenContent(Modifier state, int i, int i2, float f, int i3, int i4) {
        this.modifier = state;
        this.firstValue = i;
        this.secondValue = i2;
        this.fraction = f;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the stored flags is set before they pass through u2bc.ᵔ, so a stored 4 goes in
        // as 5 and a stored 5 stays 5.
        int flags = u5d9u2cb.u2bc.ᵔ(this.changedFlags | 1);
        AboutScreenKt.ValueItem(this.modifier, this.firstValue, this.secondValue, this.fraction, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
