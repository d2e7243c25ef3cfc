/*
 * Supplies the body of a donation goal dialog as a stored composable function. Kind 0 draws an
 * animated panel with a gradient background whose shown state follows a remembered boolean, and
 * kind 1 recomposes DonationGoalDialog for the view state. Which constructor is used fixes the
 * kind, and in kind 0 the view state and the remembered state holder are both handed to the inner
 * content lambda.
 */
package app.donation2;

import app.barrage.ui.AnimatedContentLambda;
import app.colors.ColorPalette;
import app.colors.LoadState;
import app.compose.lambda.GoalContentLambda;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import app.lantaren.DonationGoalDialogViewState;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final DonationGoalDialogViewState owner;

    public ContentLambda(DonationGoalDialogViewState donationGoalDialogViewState) {
        // The one-argument constructor always yields kind 0, the panel branch.
        kind = 0;
        owner = donationGoalDialogViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        int i = kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // When the low two bits of the changed mask equal 2 and the composer permits
                // skipping, the earlier output is kept through skipToGroupEnd; for example a mask
                // of 2 gives false for the first argument.
                if (composer.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    Composer composerImpl = composer;
                    Object rememberedValue = composerImpl.rememberedValue();
                    Object obj4 = ComposerEmpty.Empty;
                    // rememberedValue returns the Empty marker only while this slot is unset, so
                    // the state holder is created once, seeded with false, and kept across
                    // recompositions; without remember the flag would reset on every pass.
                    if (rememberedValue == obj4) {
                        rememberedValue = androidx.compose.runtime.u2be_2.ˎ(Boolean.FALSE);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    MutableState mutableState = (MutableState) rememberedValue;
                    Modifier fillMaxSize = androidx.compose.foundation.layout.u2be_2.ʾ(ModifierCompanion.Default, 1.0f);
                    // Two gradient stops, at positions 0 and 1, each pairing a position with a
                    // colour wrapper.
                    kotlin.Pair[] resultItemArr = new kotlin.Pair[2];
                    Float valueOf = Float.valueOf(0.0f);
                    long of = ColorPalette.of(4279262108L);
                    LoadState loadState = new LoadState(of);
                    resultItemArr[0] = new kotlin.Pair(valueOf, loadState);
                    LoadState loadState2 = new LoadState(ColorPalette.of(4279054145L));
                    resultItemArr[1] = new kotlin.Pair(Float.valueOf(1.0f), loadState2);
                    Modifier clip = androidx.compose.foundation.u2bb_2.ʻ(androidx.compose.foundation.layout.u2be_2.ʼ(fillMaxSize, 0.7f), app.brush.Brush.linearGradient(resultItemArr), null, 6);
                    // Reading the state value here ties this scope to the holder, so a change
                    // recomposes it and feeds the new boolean to the animated call.
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    // The same create-once pattern keeps one lambda instance across
                    // recompositions, so the animated call is not handed a new function each pass.
                    if (rememberedValue2 == obj4) {
                        rememberedValue2 = new AnimatedContentLambda(23);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    // The inner composable lambda, under a fixed group key, gets both the view
                    // state and the same state holder that supplies the boolean.
                    androidx.compose.animation.u2bb_2.ʻ(booleanValue, clip, (kotlin.jvm.functions.Function1) rememberedValue2, null, null, null, mutable.ComposeLambdaFactory.composableLambda(-1585037892, new GoalContentLambda(8, owner, mutableState), composerImpl), composerImpl, 1573296, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                obj3 = kotlin.Unit.INSTANCE;
                break;
            default:
                num.intValue();
                // Calls DonationGoalDialog with flag 1, whatever the incoming int is.
                DonationScreenKt.DonationGoalDialog(owner, composer, app.runtime.ComposeHelpers.updateChangedFlags(1));
                obj3 = kotlin.Unit.INSTANCE;
                break;
        }
        return obj3;
    }

    public ContentLambda(DonationGoalDialogViewState donationGoalDialogViewState, int i) {
        // This constructor always sets kind 1, whatever the int argument.
        kind = 1;
        owner = donationGoalDialogViewState;
    }
}
