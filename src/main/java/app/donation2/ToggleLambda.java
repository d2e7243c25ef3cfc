/*
 * Stores a call on the publish-barrage dialog state as a two-argument function to run later with a
 * composer: kind 0 calls showProgressOverlay and any other kind calls ConsentRow, both with the
 * same view state. The kind comes from the last constructor argument.
 */
package app.donation2;

import androidx.compose.runtime.Composer;
import app.lantaren.PublishBarrageDialogViewState;

public final class ToggleLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final PublishBarrageDialogViewState state;

    public ToggleLambda(PublishBarrageDialogViewState publishBarrageDialogViewState, int i, int i2) {
        kind = i2;
        state = publishBarrageDialogViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                // Neither branch uses the incoming integer, so the callee gets the same fixed flag
                // whatever mask the caller passes.
                BarrageComposablesKt.showProgressOverlay(state, composer, app.runtime.ComposeHelpers.updateChangedFlags(1));
                break;
            default:
                BarrageComposablesKt.ConsentRow(state, composer, app.runtime.ComposeHelpers.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
