/*
 * A Compose restart lambda that recomposes the week rows. It casts the first argument to Composer,
 * unboxes the Integer second argument without using it, and calls StreakComposablesKt.WeekRows
 * with the captured Modifier, list and scale.
 */
package app.streak.compose;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

public final class CalendarFlowCollector implements Function2 {
    public final int index;
    public final float scale;
    public final java.util.List source;
    public final Modifier viewModel;

    /**
     * index is taken from the last parameter; the fourth int is not stored.
     */
    public CalendarFlowCollector(Modifier modifier2, java.util.List chatRequest, float f, int i, int i2) {
        this.index = i2;
        this.viewModel = modifier2;
        this.source = chatRequest;
        this.scale = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches make the identical call with flags derived from 391, so index never
        // changes the outcome.
        switch (index) {
            case 0: {
                int compositionKey = RecomposeScopeImplKt.updateChangedFlags(391);
                StreakComposablesKt.WeekRows(this.viewModel, this.source, this.scale, composer, compositionKey);
                break;
            }
            default: {
                int compositionKey = RecomposeScopeImplKt.updateChangedFlags(391);
                StreakComposablesKt.WeekRows(this.viewModel, this.source, this.scale, composer, compositionKey);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
