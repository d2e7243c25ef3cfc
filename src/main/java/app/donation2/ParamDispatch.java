/*
 * Composable body holding a PagerState. For case 0 it draws RecipientLabels; for every other index
 * it draws PinCommentsSection. Both get the caller's Composer and changed flags of 7, and both
 * return Unit.
 */
package app.donation2;

import kotlin.jvm.functions.Function2;
import composition.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;

public final class ParamDispatch implements Function2 {
    public final PagerState gate;
    public final int caseIndex;

    /**
     * Only the PagerState and the third argument, the case index, are stored.
     */
    public ParamDispatch(PagerState roomSession, int i, int i2) {
        this.caseIndex = i2;
        this.gate = roomSession;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.caseIndex) {
            case 0:
                DonateComposablesKt.RecipientLabels(this.gate, composer, ComposeHelpers.changedFlags(7));
                return Unit.INSTANCE;
            default:
                DonateComposablesKt.PinCommentsSection(this.gate, composer, ComposeHelpers.changedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
