/*
 * Captures a string, a boolean, a long, a second boolean, a State, a TodayProgress and a callback,
 * and on each invoke with a Composer and an Integer passes them in that order to
 * IntentExtraReader.StringParamContent.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.challenge.state.TodayProgress;

import androidx.compose.runtime.State;

import app.ui.common.IntentExtraReader;

import androidx.compose.runtime.Composer;

public final class StringParamAction implements Function2 {
    public final int $changed;
    public final State $content;
    public final Function0 $icon;
    public final String $identifier;
    public final long $label;
    public final boolean $modifier;
    public final boolean $params;
    public final TodayProgress $shape;

    /**
     * Field names do not follow the parameters: z lands in $modifier, j in $label, z2 in $params,
     * valueHolder2 in $content and todayProgress in $shape.
     */
    public StringParamAction(String str, boolean z, long j, boolean z2, State valueHolder2, TodayProgress todayProgress, Function0 callback, int i) {
        this.$identifier = str;
        this.$modifier = z;
        this.$label = j;
        this.$params = z2;
        this.$content = valueHolder2;
        this.$shape = todayProgress;
        this.$icon = callback;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before use, so wrong types throw ClassCastException. The
        // Integer's value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $changed is ORed with 1 before use, so 0 becomes 1.
        int changed = u5d9u2cb.u2bc.ᵔ(this.$changed | 1);
        String str = this.$identifier;
        boolean z = this.$modifier;
        long j = this.$label;
        boolean z2 = this.$params;
        State valueHolder2 = this.$content;
        TodayProgress todayProgress = this.$shape;
        Function0 callback = this.$icon;
        IntentExtraReader.StringParamContent(str, z, j, z2, valueHolder2, todayProgress, callback, composer, changed);
        return Unit.INSTANCE;
    }
}
