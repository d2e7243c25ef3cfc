/*
 * Packs the arguments for one of four composables into a single two-argument function object. Each
 * constructor fixes mode and stores its values in shared slots, and invoke casts those slots back
 * to the types that mode expects before forwarding them. The composer is the first invoke
 * argument. The second argument is not read, because each branch computes its changed flags from a
 * fixed constant instead. Every branch returns Unit.
 */
package app.ui.compose;

import amen.blessed.app.base.models.PlanSession;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.balance.LantaRenProduct;
import app.balance.ui.ProductItemKt;
import app.compose.screens.PlanComposablesKt;
import app.quiz.answers.ResultScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Composable content lambda; {@link #mode} selects which composable it draws.
 */
public final class BlessingStep implements Function2 {
    /**
     * Set only by the constructor that ran: 0 toggles, 1 session row, 2 result actions, 3 product
     * item. invoke sends any value other than 0, 1 or 2 to the product branch.
     */
    public final int mode;
    /**
     * Holds a PlanSession, a product or a Function1 depending on mode, so each cast in invoke must
     * match the constructor that ran.
     */
    public final Object subject;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Holds a Function0 click handler in modes 0, 1 and 3, and a Modifier in mode 2.
     */
    public final Object extra;

    /**
     * Session-row form; tag is not stored.
     */
    public BlessingStep(PlanSession session, boolean firstFlag, boolean secondFlag, Function0 onClick, int tag) {
        mode = 1;
        subject = session;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        extra = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                {
                    Function1 onChange = (Function1) subject;
                    Function0 onClick = (Function0) extra;
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ToggleOptionsKt.ToggleOptions(firstFlag, secondFlag, onChange, onClick, composer, changed);
                    break;
                }
            case 1:
                {
                    PlanSession session = (PlanSession) subject;
                    Function0 onClick = (Function0) extra;
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    PlanComposablesKt.SessionRow(session, firstFlag, secondFlag, onClick, composer, changed);
                    break;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) extra;
                    Function1 onChange = (Function1) subject;
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ResultScreenKt.ResultActions(modifier, firstFlag, secondFlag, onChange, composer, changed);
                    break;
                }
            default:
                {
                    LantaRenProduct product = (LantaRenProduct) subject;
                    Function0 onClick = (Function0) extra;
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                    // Unlike the other branches, firstFlag comes before the product here, matching
                    // the mode 3 constructor.
                    ProductItemKt.ProductItem(firstFlag, product, secondFlag, onClick, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Result-actions form: the Modifier goes into extra and the callback into subject, the reverse
     * of where the other forms keep their handler.
     */
    public BlessingStep(Modifier modifier, boolean firstFlag, boolean secondFlag, Function1 onChange, int tag) {
        mode = 2;
        extra = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        subject = onChange;
    }

    public BlessingStep(boolean firstFlag, LantaRenProduct product, boolean secondFlag, Function0 onClick, int tag) {
        mode = 3;
        this.firstFlag = firstFlag;
        subject = product;
        this.secondFlag = secondFlag;
        extra = onClick;
    }

    /**
     * Toggle form; the two flags reach ToggleOptions in the same order they arrive here.
     */
    public BlessingStep(boolean firstFlag, boolean secondFlag, Function1 onChange, Function0 onClick, int tag) {
        mode = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        subject = onChange;
        extra = onClick;
    }
}
