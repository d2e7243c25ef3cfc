/*
 * Holds a LayoutWeightElement, an index and a callback, and when invoked with a Composer renders
 * either page dots or rating stars with them. The mode, taken from the last constructor argument,
 * picks the composable. Both branches forward the same three values plus a fixed flags value and
 * ignore the flags passed in.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui2.AbstractDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposeHelpers;

public final class LayoutWeightInvoker implements Function2 {
    public final int mode;
    public final LayoutWeightElement element;
    public final int index;
    public final Function1 callback;

    /**
     * The fourth argument, i2, is not stored; the mode comes from i3.
     */
    public LayoutWeightInvoker(LayoutWeightElement element, int i, Function1 function, int i2, int i3) {
        this.mode = i3;
        this.element = element;
        this.index = i;
        this.callback = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Mode 0 draws page dots and any other mode draws rating stars, each receiving the
        // element, index and callback unchanged.
        switch (this.mode) {
            case 0:
                Composer output = (Composer) p1;
                ((Number) p2).intValue();
                LayoutWeightElement legacyLayoutWeightElement = this.element;
                int i = this.index;
                Function1 callback = this.callback;
                int changed = ComposeHelpers.updateChangedFlags(1);
                BibleScreens.PageDots(legacyLayoutWeightElement, i, callback, output, changed);
                break;
            default:
                Composer output2 = (Composer) p1;
                ((Number) p2).intValue();
                LayoutWeightElement legacyLayoutWeightElement2 = this.element;
                int i2 = this.index;
                Function1 callback2 = this.callback;
                int changed2 = ComposeHelpers.updateChangedFlags(1);
                AbstractDecoder.RatingStars(legacyLayoutWeightElement2, i2, callback2, output2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
