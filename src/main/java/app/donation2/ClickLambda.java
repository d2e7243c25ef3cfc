package app.donation2;

import app.modifier.Modifier;
import app.runtime.Composer;

/**
 * kind 0 draws GradientIconRow and any other value draws LeaderboardContent. The fourth
 * constructor argument is never stored.
 */
public final class ClickLambda implements app.functions.Function2 {
    public final int kind;
    public final Modifier modifier;
    public final app.functions.ActionCallback action;
    public final app.composable.ComposeLambda content;

    public ClickLambda(Modifier modifier2, app.functions.ActionCallback actionCallback, app.composable.ComposeLambda composeContentLambda, int i, int i2) {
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
        app.base.Unit unit = app.base.Unit.INSTANCE;
        switch (i) {
            case 0:
                // Both targets take flags first and modifier last. Keep this order if either
                // signature changes.
                DonationScreenKt.GradientIconRow(app.runtime.ComposeHelpers.updateChangedFlags(385), action, composer, content, modifier);
                break;
            default:
                DonationScreenKt.LeaderboardContent(app.runtime.ComposeHelpers.updateChangedFlags(385), action, composer, content, modifier);
                break;
        }
        return unit;
    }
}
