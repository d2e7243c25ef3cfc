/*
 * A Compose restart lambda for the streak status. It forwards the captured Modifier, enabled flag,
 * and start and end times, along with the Composer from the first argument, to
 * StreakComposablesKt.StreakStatus.
 */
package app.streak.compose;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

public final class CalendarUpdateCollector implements Function2 {
    public final boolean enabled;
    public final long endTime;
    public final long startTime;
    public final Modifier viewModel;

    /**
     * The trailing int is accepted but not kept.
     */
    public CalendarUpdateCollector(Modifier modifier2, boolean z, long j, long j2, int i) {
        this.viewModel = modifier2;
        this.enabled = z;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags come from the fixed value 1; obj2 is only unboxed.
        int compositionKey = RecomposeScopeImplKt.updateChangedFlags(1);
        StreakComposablesKt.StreakStatus(this.viewModel, this.enabled, this.startTime, this.endTime, composer, compositionKey);
        return Unit.INSTANCE;
    }
}
