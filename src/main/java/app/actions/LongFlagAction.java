/*
 * Captures a long, a boolean and an int, and on each invoke with a Composer and an Integer calls
 * IntentExtraReader.LongFlagContent.
 */
package app.actions;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.ui.common.IntentExtraReader;

import androidx.compose.runtime.Composer;

public final class LongFlagAction implements Function2 {
    public final boolean $groupId;
    public final long $id;
    public final int $changed;

    public LongFlagAction(long j, boolean z, int i) {
        this.$id = j;
        this.$groupId = z;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored int is ORed with 1 before use, so 2 becomes 3 and an odd value stays
        // unchanged.
        int changed = u5d9u2cb.u2bc.ᵔ(this.$changed | 1);
        boolean z = this.$groupId;
        IntentExtraReader.LongFlagContent(this.$id, z, composer, changed);
        return Unit.INSTANCE;
    }
}
