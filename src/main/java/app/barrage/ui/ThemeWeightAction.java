package app.barrage.ui;

import kotlin.Unit;

import functions.ActionCallback;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

import androidx.compose.runtime.Composer;
import runtime.ComposeHelpers;

public final class ThemeWeightAction implements Function2 {
    public final float weight;
    public final Modifier2 docId;
    public final ActionCallback message;
    public final int type;
    public final int changed;
    public final int defaultFlags;

    public ThemeWeightAction(Modifier2 modifier2, int i, float f, ActionCallback actionCallback, int i2, int i3) {
        this.docId = modifier2;
        this.type = i;
        this.weight = f;
        this.message = actionCallback;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    /**
     * Replays ActionButton with the captured arguments. changed gets its low bit set, and
     * defaultFlags passes through unchanged. The int second argument is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        GiftComponentsKt.ActionButton(this.docId, this.type, this.weight, this.message, (Composer) obj, ComposeHelpers.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
