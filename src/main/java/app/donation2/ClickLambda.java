/*
 * Wraps one of two card composables as a stored two-argument function, holding the modifier, tap
 * callback and card content captured at construction. The kind set from the last constructor
 * argument picks GradientDonationCard for 0 and DonationCard for anything else; the composer
 * arrives as the first argument and the call always returns Unit.
 */
package app.donation2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ClickLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function3 content;

    public ClickLambda(Modifier modifier2, kotlin.jvm.functions.Function0 actionCallback, kotlin.jvm.functions.Function3 composeContentLambda, int i, int i2) {
        // Any nonzero kind reaches the default branch, so a third card type needs its own case
        // placed before default.
        kind = i2;
        modifier = modifier2;
        action = actionCallback;
        content = composeContentLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                // Both cards take the modifier, the tap action and the content.
                DonationScreenKt.GradientDonationCard(modifier, action, content, composer, app.runtime.ComposeHelpers.updateChangedFlags(385));
                break;
            default:
                DonationScreenKt.DonationCard(modifier, action, content, composer, app.runtime.ComposeHelpers.updateChangedFlags(385));
                break;
        }
        return unit;
    }
}
