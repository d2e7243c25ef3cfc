/*
 * Packs three unrelated composable calls into one function class: drawPageHeader,
 * CheckboxIcon.Icon and ComposeRow.Row, chosen by a kind that each constructor fixes to 0, 1 or 2.
 * The two Object fields and three int fields mean different things per kind, so invoke casts them
 * back according to which constructor filled them. Each call returns Unit after forwarding the
 * composer.
 */
package app.donation2;

import app.checkbox.CheckboxIcon;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import app.row.ComposeRow;
import androidx.compose.runtime.Composer;

public final class DispatchLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * first is a Modifier for kinds 0 and 2 and a Painter for kind 1; second is a Function0 for
     * kind 0, a Modifier for kind 1 and a Function2 for kind 2.
     */
    public final Object first;
    public final Object second;
    public final int changed;
    public final int extra;
    public final int flags;

    public DispatchLambda(Modifier modifier, int i, kotlin.jvm.functions.Function0 actionCallback, int i2, int i3) {
        kind = 0;
        first = modifier;
        flags = i;
        second = actionCallback;
        changed = i2;
        extra = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                // drawPageHeader takes its arguments in this order: flags, updated changed value,
                // extra, callback, composer, then the modifier last.
                BarrageComposablesKt.drawPageHeader(flags, app.runtime.ComposeHelpers.updateChangedFlags(changed | 1), extra, (kotlin.jvm.functions.Function0) second, composer, (Modifier) first);
                break;
            case 1:
                CheckboxIcon.Icon((Painter) first, (Modifier) second, flags, composer, app.runtime.ComposeHelpers.updateChangedFlags(changed | 1), extra);
                break;
            default:
                // For kind 2 the value that gets bit 1 and goes through updateChangedFlags is
                // extra, the last constructor argument, not changed as in kinds 0 and 1.
                ComposeRow.Row((Modifier) first, flags, changed, (kotlin.jvm.functions.Function2) second, composer, app.runtime.ComposeHelpers.updateChangedFlags(extra | 1));
                break;
        }
        return unit;
    }

    public DispatchLambda(Painter composeImageSource, Modifier composeModifier, int i, int i2, int i3) {
        kind = 1;
        first = composeImageSource;
        second = composeModifier;
        flags = i;
        changed = i2;
        extra = i3;
    }

    public DispatchLambda(Modifier composeModifier, int i, int i2, kotlin.jvm.functions.Function2 composeContentLambda, int i3) {
        kind = 2;
        first = composeModifier;
        flags = i;
        changed = i2;
        second = composeContentLambda;
        extra = i3;
    }
}
