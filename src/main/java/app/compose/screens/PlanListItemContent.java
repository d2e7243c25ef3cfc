/*
 * Draws the plan at a given grid index as a PlanCard under Compose's calling convention. Change
 * bits in the last argument decide whether the body can be skipped; otherwise the card is drawn
 * inside a replace group. Its click action, a PlanCardClickHandler, is remembered in the composer
 * and rebuilt only when an input changes.
 */
package app.compose.screens;

import amen.blessed.app.base.models.Plan;

import androidx.compose.runtime.Composer;

import cards.PlanCardClickHandler;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import java.util.ArrayList;
import java.util.List;

public final class PlanListItemContent implements Function4 {
    public final int categoryId;
    public final ArrayList selectedIds;
    public final List plans;
    public final Function2 clickHandler;

    public PlanListItemContent(List list, Function2 handler, ArrayList ids, int i) {
        this.plans = list;
        this.clickHandler = handler;
        this.selectedIds = ids;
        this.categoryId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope item = (LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();

        Composer composer = (Composer) obj3;
        Composer impl = composer;

        int i = ((Number) obj4).intValue();

        int flags = i;
        // When the caller leaves the scope's bits (mask 6) at 0, changed() settles them: 4 for
        // changed, 2 for unchanged. Mask 0x30 does the same for index, with 32 or 16.
        if ((i & 6) == 0) {
            int scopeBit = impl.changed(item) ? 4 : 2;
            flags = i | scopeBit;
        }
        if ((i & 0x30) == 0) {
            int idxBit = impl.changed(index) ? 32 : 16;
            flags |= idxBit;
        }

        int mask = flags & 0x93;
        // Example: i = 0x80 with scope and index unchanged gives 0x80|2|16 = 146, so shouldExecute
        // gets false and may skip the body; i = 0 gives 18 and the body runs.
        boolean noSkip = (mask == 146);

        if (impl.shouldExecute(!noSkip, flags & 1)) {
            // index must be a valid position in plans, or get throws.
            Plan plan = (Plan) this.plans.get(index);

            impl.startReplaceGroup(123432923);

            Function2 handler = this.clickHandler;

            boolean changeHandler = impl.changed(handler);
            ArrayList ids = this.selectedIds;
            // The non-short-circuit | keeps every changed() call running, so each input's value is
            // recorded even after an earlier one already differs.
            boolean changeIds = changeHandler | impl.changedInstance(ids);
            int catId = this.categoryId;
            boolean changeCat = changeIds | impl.changed(catId);
            boolean changePlan = changeCat | impl.changedInstance(plan);

            Object obj6 = impl.rememberedValue();
            Object result = obj6;

            if (changePlan || result == Composer.Companion.getEmpty()) {
                PlanCardClickHandler newHandler = new PlanCardClickHandler(this.clickHandler, this.selectedIds, this.categoryId, plan, 1);
                impl.updateRememberedValue(newHandler);
                result = newHandler;
            }

            Function0 action = (Function0) result;
            PlanCategoriesContentKt.PlanCard(plan, action, impl, 8);

            impl.endReplaceGroup();
        } else {
            impl.skipToGroupEnd();
        }

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
