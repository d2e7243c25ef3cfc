/*
 * Replays one of several composables that each take a Modifier and a long value, chosen by kind
 * when invoked with a Composer.
 */
package app.barrage.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposeHelpers;

import androidx.compose.ui.Modifier;

import app.donation2.BarrageComposablesKt;
import app.ui.animation.SparkScreenKt;

public final class ThemeTargetAction implements Function2 {
    public final int kind;
    public final long value;
    public final Modifier target;

    /**
     * Only modifier2, j and i2 are stored, and i2 selects the branch in invoke.
     */
    public ThemeTargetAction(Modifier modifier2, long j, int i, int i2) {
        this.kind = i2;
        this.target = modifier2;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast happens before the switch, so every branch needs a Composer as the
        // first argument.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // No caller flags are kept here: each branch passes a constant, 1 or 7, through
        // ComposeHelpers.updateChangedFlags.
        switch (this.kind) {
            // Kinds 0 and 1 make the identical CountdownText call.
            case 0:
                GiftComponentsKt.CountdownText(this.target, this.value, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                GiftComponentsKt.CountdownText(this.target, this.value, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                GiftComponentsKt.CountdownAnimation(this.target, this.value, composer, ComposeHelpers.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 3:
                GiftComponentsKt.CountdownBadge(this.target, this.value, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                BarrageComposablesKt.TintedBox(this.target, this.value, composer, ComposeHelpers.updateChangedFlags(7));
                return Unit.INSTANCE;
            // Every kind above 4, and any negative kind, lands on SparkScreenKt.SparkCounter.
            default:
                SparkScreenKt.SparkCounter(this.target, this.value, composer, ComposeHelpers.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
