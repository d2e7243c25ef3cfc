/*
 * Captures a Modifier, a boolean, an int, a long, a callback and two more ints, and on each invoke
 * with a Composer and an Integer renders ActionContent.AnimatedBanner from them.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ScopedAction implements Function2 {
    public final int $code;
    public final int $modifier;
    public final int $text;
    public final boolean $title;
    public final long $type;
    public final Modifier $visible;
    public final Function0 $weight;

    public ScopedAction(Modifier element, boolean z, int i, long j, Function0 callback, int i2, int i3) {
        this.$visible = element;
        this.$title = z;
        this.$modifier = i;
        this.$type = j;
        this.$weight = callback;
        this.$code = i2;
        this.$text = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $code supplies the changed bits with the lowest bit set, so 8 becomes 9. $modifier is an
        // int argument to the banner, and $text is the final one.
        int changed = u5d9u2cb.u2bc.ᵔ(this.$code | 1);
        Modifier element = this.$visible;
        ActionContent.AnimatedBanner(element, this.$title, this.$modifier, this.$type, this.$weight, composer, changed, this.$text);
        return Unit.INSTANCE;
    }
}
