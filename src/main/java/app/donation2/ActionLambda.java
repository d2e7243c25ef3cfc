package app.donation2;

import app.runtime.Composer;
import app.lantaren.DonationGoalDialogViewState;

/**
 * kind 0 draws DonationSection and any other value draws BackHeader. The third constructor
 * argument is never stored.
 */
public final class ActionLambda implements app.functions.Function2 {
    public final int kind;
    public final DonationGoalDialogViewState owner;
    public final app.functions.ActionCallback action;

    public ActionLambda(DonationGoalDialogViewState donationGoalDialogViewState, app.functions.ActionCallback actionCallback, int i, int i2) {
        kind = i2;
        owner = donationGoalDialogViewState;
        action = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        app.base.Unit unit = app.base.Unit.INSTANCE;
        switch (i) {
            case 0:
                DonationScreenKt.DonationSection(owner, action, composer, app.runtime.ComposeHelpers.updateChangedFlags(49));
                break;
            default:
                DonationScreenKt.BackHeader(owner, action, composer, app.runtime.ComposeHelpers.updateChangedFlags(49));
                break;
        }
        return unit;
    }
}
