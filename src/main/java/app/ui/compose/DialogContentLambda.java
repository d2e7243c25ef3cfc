/*
 * Supplies the composable content of the share dialog, picked by index. Index 0 wraps the index-1
 * content inside AppTheme.ThemedContent. Any other index remembers two boolean states that start
 * false, a MultiStepSuspendLambda holding both, and two callbacks bound to the owning
 * BibleShareDialog, then draws BibleScreens.ShareSheet from the current state values. Remembered
 * values are read in a fixed order, since the composer hands them back by position.
 */
package app.ui.compose;

import amen.blessed.app.prayer.internal.blessing.main.logic.MultiStepSuspendLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.dialog2.AppTheme;
import app.dispatch2.DispatchLambda;
import app.dispatch2.TaskRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import mutable.u2c9_2;
import u5d9u2cb.u2bc;

public final class DialogContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 is the themed wrapper, and every other value is the sheet
     * body.
     */
    public final int index;
    public final BibleShareDialog owner;

    public DialogContentLambda(BibleShareDialog obj, int id) {
        this.index = id;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int id = this.index;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        switch (id) {
            case 0: {
                // A low-two-bit value of 2 marks unchanged parameters, so shouldExecute may skip
                // the group. skipToGroupEnd then moves past the group so later slots stay aligned.
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The nested lambda gets index 1, so it runs the default branch inside the
                    // theme.
                    AppTheme.ThemedContent(null, u2c9_2.ʾ(-514733422, new DialogContentLambda(this.owner, 1), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                Composer composerImpl = composer;
                boolean shouldRun = composerImpl.shouldExecute(parametersChanged, flags);
                Unit unit = Unit.INSTANCE;
                if (shouldRun) {
                    // Remembered slots: two boolean states and the effect that updates them.
                    Object showSlot = composerImpl.rememberedValue();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    // An empty slot means first composition, so the state is created once and kept
                    // across recompositions, and both flags survive redraws.
                    if (showSlot == composerEmpty) {
                        showSlot = androidx.compose.runtime.u2be_2.ˎ(Boolean.FALSE);
                        composerImpl.updateRememberedValue(showSlot);
                    }
                    State showState = (MutableState) showSlot;
                    Object inCircleSlot = composerImpl.rememberedValue();
                    if (inCircleSlot == composerEmpty) {
                        inCircleSlot = androidx.compose.runtime.u2be_2.ˎ(Boolean.FALSE);
                        composerImpl.updateRememberedValue(inCircleSlot);
                    }
                    State inCircleState = (MutableState) inCircleSlot;
                    Object effectSlot = composerImpl.rememberedValue();
                    if (effectSlot == composerEmpty) {
                        // The effect lambda is remembered together with the two states it updates,
                        // so it keeps pointing at the same state objects.
                        effectSlot = new MultiStepSuspendLambda(showState, inCircleState, null, 12);
                        composerImpl.updateRememberedValue(effectSlot);
                    }
                    // The effect is passed with Unit as its key, which never changes between
                    // recompositions.
                    u2bc.ˆ((Function2) effectSlot, unit, composerImpl);
                    boolean show = (Boolean) showState.getValue();
                    boolean inCircle = (Boolean) inCircleState.getValue();
                    BibleShareDialog bibleShareDialog = this.owner;
                    boolean dialogChanged = composerImpl.changedInstance(bibleShareDialog);
                    Object value = composerImpl.rememberedValue();
                    // The callback is rebuilt when the dialog instance differs from the last
                    // composition, so it does not keep calling an earlier owner.
                    if (dialogChanged || value == composerEmpty) {
                        value = new DispatchLambda(bibleShareDialog, 23);
                        composerImpl.updateRememberedValue(value);
                    }
                    Function1 callback = (Function1) value;
                    // The second callback keeps its own slot and key check, so it is replaced
                    // under the same condition as the first.
                    boolean dialogChanged2 = composerImpl.changedInstance(bibleShareDialog);
                    Object value2 = composerImpl.rememberedValue();
                    if (dialogChanged2 || value2 == composerEmpty) {
                        value2 = new TaskRunner(bibleShareDialog, 15);
                        composerImpl.updateRememberedValue(value2);
                    }
                    BibleScreens.ShareSheet(show, inCircle, callback, (Function0) value2, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
