/*
 * Builds the rate-app dialog's Compose content in two stages. Case 0 wraps a composable lambda
 * built from a new instance with caseIndex 1 inside AppTheme.ThemedContent. Any nonzero caseIndex
 * remembers three ReviewDialogAction callbacks (modes 0, 1 and 2) for the dialog and passes them
 * to AbstractDecoder.RateUsDialog. In both stages the body is skipped when the composer reports
 * nothing to do.
 */
package app.challenge;

import androidx.compose.runtime.Composer;
import mutable.ComposeLambdaFactory;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.dialog2.AppTheme;

import app.ui2.AbstractDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// One class serves two composable bodies; caseIndex picks which one runs.
public final class ReminderDialogComposable implements Function2 {

    public final int caseIndex;

    public final ReviewAppDialog dialog;

    public ReminderDialogComposable(ReviewAppDialog dialog, int i) {
        caseIndex = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int index = caseIndex;
        final Composer composer = (Composer) p1;
        final int changed = (Integer) p2;
        switch (index) {
            case 0: {
                // Low two bits equal to 2 mean the caller reports no change; bit 0 goes to
                // shouldExecute as well. For example, changed 2 gives false and 0, so the body may
                // skip, while changed 3 gives true and 1.
                final boolean parametersChanged = (changed & 3) != 2;
                final int flags = changed & 1;
                final Composer composerImpl = composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The nested instance uses caseIndex 1, so the theme wraps the second stage.
                    // The fixed key must stay the same across recompositions for the lambda to be
                    // reused.
                    AppTheme.ThemedContent(null, ComposeLambdaFactory.composableLambda(2027586728, new ReminderDialogComposable(dialog, 1), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final boolean parametersChanged = (changed & 3) != 2;
                final int flags = changed & 1;
                final Composer composerImpl = composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    final ReviewAppDialog reviewAppDialog = dialog;
                    // Each of the three remembered slots is keyed on the dialog and rebuilt when
                    // the dialog changes or the slot is still empty. The slots are read in this
                    // fixed order, so reordering them would hand the wrong callback back on
                    // recomposition.
                    final boolean changedFirst = composerImpl.changed(reviewAppDialog);
                    Object firstValue = composerImpl.rememberedValue();
                    final Object empty = Composer.Companion.getEmpty();
                    if (changedFirst || firstValue == empty) {
                        firstValue = new ReviewDialogAction(reviewAppDialog, 0);
                        composerImpl.updateRememberedValue(firstValue);
                    }
                    final Function0 firstAction = (Function0) firstValue;
                    final boolean changedSecond = composerImpl.changed(reviewAppDialog);
                    Object secondValue = composerImpl.rememberedValue();
                    if (changedSecond || secondValue == empty) {
                        secondValue = new ReviewDialogAction(reviewAppDialog, 1);
                        composerImpl.updateRememberedValue(secondValue);
                    }
                    final Function0 secondAction = (Function0) secondValue;
                    final boolean changedThird = composerImpl.changed(reviewAppDialog);
                    Object thirdValue = composerImpl.rememberedValue();
                    if (changedThird || thirdValue == empty) {
                        thirdValue = new ReviewDialogAction(reviewAppDialog, 2);
                        composerImpl.updateRememberedValue(thirdValue);
                    }
                    // The three callbacks reach RateUsDialog in mode order 0, 1, 2, with 0 passed
                    // as its changed flags.
                    AbstractDecoder.RateUsDialog(firstAction, secondAction, (Function0) thirdValue, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
