/*
 * Holds the modifier, two fractional values and change callback for DonationProgress so the call
 * can run later once a composer is supplied, passing the same fixed flag whatever integer arrives.
 */
package app.donation2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class DrawLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final double startFraction;
    public final double endFraction;
    public final kotlin.jvm.functions.Function1 onChange;

    public DrawLambda(Modifier modifier2, double d, double d2, kotlin.jvm.functions.Function1 callback, int i) {
        modifier = modifier2;
        startFraction = d;
        endFraction = d2;
        onChange = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The two fractions reach DonationProgress in the order given to the constructor, start
        // before end.
        DonationScreenKt.DonationProgress(modifier, startFraction, endFraction, onChange, composer, app.runtime.ComposeHelpers.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
