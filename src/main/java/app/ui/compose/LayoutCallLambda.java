/*
 * Captures the arguments of a BibleScreens.ProgressBar call and replays them in the same order
 * whenever it is invoked with a Composer. It passes a fixed flags value through
 * ComposeHelpers.updateChangedFlags instead of the flags it receives.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposeHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LayoutCallLambda implements Function2 {
    public final long padding2;
    public final Modifier modifier1;
    public final long padding1;
    public final float end;
    public final float start;
    public final float elevation;

    /**
     * The final int is not stored.
     */
    public LayoutCallLambda(Modifier modifier2, float f, float f2, long j, long j2, float f3, int i) {
        this.modifier1 = modifier2;
        this.start = f;
        this.end = f2;
        this.padding1 = j;
        this.padding2 = j2;
        this.elevation = f3;
    }

    @Override
    public final Object invoke(Object output, Object flags) {
        Composer composer = (Composer) output;
        ((Number) flags).intValue();
        Modifier modifier2 = this.modifier1;
        float f = this.start;
        float f2 = this.end;
        long j = this.padding1;
        long j2 = this.padding2;
        float f3 = this.elevation;
        // The received flags never reach the call; only this constant is adjusted and forwarded,
        // so every replay reports the same flags.
        int changed = ComposeHelpers.updateChangedFlags(391);
        BibleScreens.ProgressBar(modifier2, f, f2, j, j2, f3, (Composer) composer, changed);
        return Unit.INSTANCE;
    }
}
