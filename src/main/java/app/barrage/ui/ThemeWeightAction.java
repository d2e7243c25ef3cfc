/*
 * Wraps one call to GiftComponentsKt.ActionButton so a Modifier, an int, a float weight and a
 * Function0 callback can be replayed with a later Composer.
 */
package app.barrage.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import runtime.ComposeHelpers;

public final class ThemeWeightAction implements Function2 {
    public final float weight;
    public final Modifier docId;
    public final Function0 message;
    public final int type;
    public final int changed;
    public final int defaultFlags;

    public ThemeWeightAction(Modifier modifier2, int i, float f, Function0 actionCallback, int i2, int i3) {
        this.docId = modifier2;
        this.type = i;
        this.weight = f;
        this.message = actionCallback;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int argument is discarded after its Number cast. changed has its low bit set before
        // ComposeHelpers.updateChangedFlags, and defaultFlags is forwarded as given.
        GiftComponentsKt.ActionButton(this.docId, this.type, this.weight, this.message, (Composer) obj, ComposeHelpers.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
