/*
 * Wraps one call to GiftComponentsKt.FadeContainer as a two-argument function, so the stored
 * arguments can be replayed later with a fresh Composer.
 */
package app.barrage.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import mutable.ComposeLambda;

import androidx.compose.runtime.Composer;
import runtime.ComposeHelpers;

public final class ThemeStyleAction implements Function2 {
    public final float alpha;
    public final Modifier docId;
    public final boolean visible;
    public final ComposeLambda style;
    public final int type;
    public final int changed;
    public final int defaultFlags;

    public ThemeStyleAction(Modifier modifier2, boolean z, int i, float f, ComposeLambda composeLambda, int i2, int i3) {
        this.docId = modifier2;
        this.visible = z;
        this.type = i;
        this.alpha = f;
        this.style = composeLambda;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The second argument is only cast to Number and then discarded. changed gets its low bit
        // set before going through ComposeHelpers.updateChangedFlags, while defaultFlags passes
        // through unchanged.
        GiftComponentsKt.FadeContainer(this.docId, this.visible, this.type, this.alpha, this.style, (Composer) obj, ComposeHelpers.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
