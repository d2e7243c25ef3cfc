/*
 * Compose content lambda for the quiz challenge screen, with its mode fixed by the constructor
 * used. Kind 1 renders the challenge through InsetLambda.renderChallenge. Kind 0 remembers two int
 * states and an effect built from the view model and both states, launches that effect, and draws
 * progress from the two state values.
 */
package app.launcher;

import quiz.QuizChallengeViewModel2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;
import compose.ComposeHelpers;
import androidx.compose.runtime.Composer;
import compose.ComposerEmpty;

import effects.ToggleCallback;

public final class ChallengeContent implements Function2 {
    /**
     * 0 selects the remembered-state progress body; 1 selects the plain challenge render.
     */
    public final int kind;
    public final QuizChallengeViewModel2 challenge;

    public ChallengeContent(QuizChallengeViewModel2 challenge) {
        this.kind = 0;
        this.challenge = challenge;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.kind) {
            default: {
                int flags = ComposeHelpers.changedFlags(1);
                InsetLambda.renderChallenge(this.challenge, composer, flags);
                return Unit.INSTANCE;
            }
            case 0: {
                int changedValue = changed;
                // Under the Compose changed-bit convention, low bits equal to 2 mean nothing
                // changed, so the composer may skip this group.
                boolean shouldRun = (changedValue & 3) != 2;

                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, changedValue & 1)) {
                    // Remembered int states, created on first composition
                    Object firstSlot = composerImpl.rememberedValue();
                    if (firstSlot == ComposerEmpty.EMPTY) {
                        firstSlot = androidx.compose.runtime.u2be_2.ˉ(0);
                        composerImpl.updateRememberedValue(firstSlot);
                    }

                    MutableIntState firstState = (MutableIntState) firstSlot;
                    Object secondSlot = composerImpl.rememberedValue();
                    if (secondSlot == ComposerEmpty.EMPTY) {
                        secondSlot = androidx.compose.runtime.u2be_2.ˉ(0);
                        composerImpl.updateRememberedValue(secondSlot);
                    }

                    MutableIntState secondState = (MutableIntState) secondSlot;
                    QuizChallengeViewModel2 viewModel = this.challenge;
                    boolean viewModelChanged = composerImpl.changed(viewModel);
                    Object effectSlot = composerImpl.rememberedValue();
                    // The effect is rebuilt whenever the composer reports a different view model,
                    // so it never keeps references to an old one.
                    if (viewModelChanged || effectSlot == ComposerEmpty.EMPTY) {
                        ToggleCallback effect = new ToggleCallback(viewModel, firstState, secondState, null, 18);
                        composerImpl.updateRememberedValue(effect);
                        effectSlot = effect;
                    }

                    ComposeHelpers.launchedEffect((Function2) effectSlot, Unit.INSTANCE, composerImpl);
                    // Reading both state values here makes this content recompose whenever either
                    // state changes.
                    InsetLambda.challengeProgress(firstState.getValue(), secondState.getValue(), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The variant argument is not stored; calling this constructor always sets kind 1.
     */
    public ChallengeContent(QuizChallengeViewModel2 challenge, int variant) {
        this.kind = 1;
        this.challenge = challenge;
    }
}
