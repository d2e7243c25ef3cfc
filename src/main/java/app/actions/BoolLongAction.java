/*
 * Holds a long, an int, a second long and a boolean, and on each invoke with a Composer and an
 * Integer calls ActionContent.BoolLongContent with them.
 */
package app.actions;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class BoolLongAction implements Function2 {
    public final boolean $constraints;
    public final int $content;
    public final long $message;
    public final long $value;

    /**
     * The parameter order (j, i, j2, z) differs from the order invoke uses, which passes $value,
     * $message and $constraints first.
     */
    public BoolLongAction(long j, int i, long j2, boolean z) {
        this.$value = j;
        this.$message = j2;
        this.$constraints = z;
        this.$content = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $content | 1 sets the lowest bit before use, so 6 becomes 7 while 7 stays 7.
        int changed = u5d9u2cb.u2bc.ᵔ(this.$content | 1);
        ActionContent.BoolLongContent(this.$value, this.$message, this.$constraints, composer, changed);
        return Unit.INSTANCE;
    }
}
