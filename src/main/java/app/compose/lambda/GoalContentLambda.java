package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.donation2.DonationScreenKt;
import app.lantaren.DonationGoalDialogViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The donation goal sheet's page as its AnimatedContent shows it (kind 8): the rules page while the
 * shown flag is true (its back clears the flag), else the goal overview (its rules tap sets it).
 */
public final class GoalContentLambda implements Function4<Object, Object, Composer, Integer, Unit> {
    public final int kind;
    public final DonationGoalDialogViewState owner;
    public final MutableState<Boolean> showRules;

    public GoalContentLambda(int kind, DonationGoalDialogViewState owner, MutableState<Boolean> showRules) {
        this.kind = kind;
        this.owner = owner;
        this.showRules = showRules;
    }

    @Override
    public Unit invoke(Object scope, Object target, Composer composer, Integer changed) {
        if ((Boolean) target) {
            DonationScreenKt.DonationRulesPage(owner, () -> {
                showRules.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            DonationScreenKt.DonationGoalContent(owner, () -> {
                showRules.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
