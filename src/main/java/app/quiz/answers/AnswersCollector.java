/*
 * Compose content lambda for the quiz answers screen that draws one of two buttons from the same
 * stored modifier, enabled flag, int value and click callback. Kind 0 draws
 * ResultScreenKt.RetryButton, using the value only to build its changed flags. Kind 1 draws
 * AppUtils.animatedToggleButton, passing the value as an argument and using fixed flags.
 */
package app.quiz.answers;

import app.ui.AppUtils;

import compose.ComposeHelpers;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class AnswersCollector implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * In kind 0 this is folded into the changed flags rather than shown; in kind 1 it is a button
     * argument.
     */
    public final int value;
    public final boolean enabled;
    public final Function1 callback;

    public AnswersCollector(Modifier modifier, boolean enabled, Function1 callback, int value) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callback = callback;
        this.value = value;
    }

    /**
     * The extra variant parameter only picks this overload; it is not stored.
     */
    public AnswersCollector(Modifier modifier, int value, boolean enabled, Function1 callback, int variant) {
        this.kind = 1;
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ComposeHelpers.changedFlags(7);
                AppUtils.animatedToggleButton(this.modifier, this.value, this.enabled, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) composerArg;
                // Bit 0 is always set here, so for example a value of 6 yields changedFlags(7),
                // and 0 yields changedFlags(1).
                int changed = ComposeHelpers.changedFlags(this.value | 1);
                ResultScreenKt.RetryButton(this.modifier, this.enabled, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
