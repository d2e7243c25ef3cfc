/*
 * Composable body that forwards nine stored values to BarrageComposablesKt.CommentPinActions with
 * the Composer that Compose supplies. The values are a Modifier, a Rect, an enabled flag, a picked
 * barrage item, four one-argument callbacks and a no-argument action. The changed flags are always
 * 1, and the call returns Unit.
 */
package app.donation2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import composition.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import kotlin.Unit;
import app.lantaren.LantaRenPickedBarrage;

public final class DelegatingAction implements Function2 {
    public final Modifier scope;
    public final Rect factory;
    public final boolean enabled;
    public final LantaRenPickedBarrage token;
    public final Function1 first;
    public final Function1 second;
    public final Function1 third;
    public final Function1 fourth;
    public final Function0 last;

    /**
     * The arguments are stored in the same order CommentPinActions takes them. The fields named
     * scope and factory hold the Modifier and the Rect, and first to fourth keep the callback
     * order. Swapping two callbacks here would rewire the pin actions without any type error.
     */
    public DelegatingAction(Modifier modifier2, Rect rect2, boolean z, LantaRenPickedBarrage lantaRenPickedBarrage, Function1 callback, Function1 callback2, Function1 callback3, Function1 callback4, Function0 actionCallback, int i) {
        this.scope = modifier2;
        this.factory = rect2;
        this.enabled = z;
        this.token = lantaRenPickedBarrage;
        this.first = callback;
        this.second = callback2;
        this.third = callback3;
        this.fourth = callback4;
        this.last = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        BarrageComposablesKt.CommentPinActions(this.scope, this.factory, this.enabled, this.token, this.first, this.second, this.third, this.fourth, this.last, (Composer) obj, ComposeHelpers.changedFlags(1));
        return Unit.INSTANCE;
    }
}
