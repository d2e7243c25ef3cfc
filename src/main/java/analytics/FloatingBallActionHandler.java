/*
 * Compose restart callback that re-runs one of four AudienceScreen render functions with the given
 * composer, chosen by caseIndex. Every case returns Unit.
 */
package analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatingBallActionHandler implements Function2 {
    public final AudienceScreen target;
    public final int caseIndex;

    /**
     * The middle argument is ignored; only the screen and the case index are kept.
     */
    public FloatingBallActionHandler(AudienceScreen screen, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = screen;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.caseIndex) {
            case 0:
                ((Integer) changedFlags).intValue();
                // The incoming flags are unboxed but not passed on. Every case hands the render
                // function updateChangedFlags(1) instead.
                this.target.renderList((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ((Integer) changedFlags).intValue();
                this.target.renderEffects((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                ((Integer) changedFlags).intValue();
                this.target.renderBackground((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Any index other than 0, 1 or 2 renders the lifecycle binding.
            default:
                ((Integer) changedFlags).intValue();
                this.target.renderLifecycleBinding((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
