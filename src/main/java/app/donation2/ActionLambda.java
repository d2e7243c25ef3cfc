/*
 * Adapts one of two donation screen composables into a stored two-argument function that runs
 * later with a composer, choosing between them by the kind fixed at construction. Both branches
 * pass the same view state and callback captured in the constructor, and each passes the same
 * fixed flag value whatever integer arrives.
 */
package app.donation2;

import androidx.compose.runtime.Composer;
import app.lantaren.DonationGoalDialogViewState;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final DonationGoalDialogViewState owner;
    public final kotlin.jvm.functions.Function0 action;

    public ActionLambda(DonationGoalDialogViewState donationGoalDialogViewState, kotlin.jvm.functions.Function0 actionCallback, int i, int i2) {
        // kind comes from the last constructor argument: 0 selects DonationGoalContent and any
        // other value falls through to DonationRulesPage.
        kind = i2;
        owner = donationGoalDialogViewState;
        action = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                DonationScreenKt.DonationGoalContent(owner, action, composer, app.runtime.ComposeHelpers.updateChangedFlags(49));
                break;
            default:
                DonationScreenKt.DonationRulesPage(owner, action, composer, app.runtime.ComposeHelpers.updateChangedFlags(49));
                break;
        }
        return unit;
    }
}
