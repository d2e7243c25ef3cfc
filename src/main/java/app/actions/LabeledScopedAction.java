/*
 * Captures a Modifier, a boolean, a string, a long, a callback and two ints, and on each invoke
 * with a Composer and an Integer renders ActionContent.LabeledBanner from them.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class LabeledScopedAction implements Function2 {
    public final boolean $identifier;
    public final String $modifier;
    public final int $selectedIndex;
    public final int $text;
    public final long $visible;
    public final Function0 $weight;
    public final Modifier $wrapped;

    public LabeledScopedAction(Modifier element, boolean z, String str, long j, Function0 callback, int i, int i2) {
        this.$wrapped = element;
        this.$identifier = z;
        this.$modifier = str;
        this.$visible = j;
        this.$weight = callback;
        this.$selectedIndex = i;
        this.$text = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $selectedIndex supplies the changed bits with the lowest bit forced on, so 4 becomes 5.
        int changed = u5d9u2cb.u2bc.ᵔ(this.$selectedIndex | 1);
        Modifier element = this.$wrapped;
        // Field names do not match the banner's arguments: $modifier carries the string, $wrapped
        // the Modifier, and $text is passed last.
        ActionContent.LabeledBanner(element, this.$identifier, this.$modifier, this.$visible, this.$weight, composer, changed, this.$text);
        return Unit.INSTANCE;
    }
}
