/*
 * Composable body that passes a Modifier, a titled item, an enabled flag, two one-argument
 * callbacks and a second flag to BarrageComposablesKt.DonationRow. It uses the caller's Composer
 * and changed flags of 1, then returns Unit.
 */
package app.donation2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import composition.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.lantaren.Titled;

public final class FlagAction implements Function2 {
    public final Modifier scope;
    public final Titled token;
    public final boolean enabled;
    public final Function1 first;
    public final Function1 second;
    public final boolean flag;

    /**
     * Both boolean parameters are kept apart: the first becomes enabled and the sixth becomes
     * flag, matching DonationRow's argument order.
     */
    public FlagAction(Modifier modifier2, Titled titled, boolean z, Function1 callback, Function1 callback2, boolean z2, int i) {
        this.scope = modifier2;
        this.token = titled;
        this.enabled = z;
        this.first = callback;
        this.second = callback2;
        this.flag = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        BarrageComposablesKt.DonationRow(this.scope, this.token, this.enabled, this.first, this.second, this.flag, (Composer) obj, ComposeHelpers.changedFlags(1));
        return Unit.INSTANCE;
    }
}
