package app.donation2;

import functions.ActionCallback;
import functions.Callback;
import functions.Function2;
import composition.ComposeHelpers;
import composition.Composer;
import modifiers.Modifier2;
import geometry.Rect2;
import core.Unit;
import app.lantaren.LantaRenPickedBarrage;

/**
 * Forwards every captured value, in constructor order, to CommentPinActions. The Composer comes
 * from the first invoke argument.
 */
public final class DelegatingAction implements Function2 {
    public final Modifier2 scope;
    public final Rect2 factory;
    public final boolean enabled;
    public final LantaRenPickedBarrage token;
    public final Callback first;
    public final Callback second;
    public final Callback third;
    public final Callback fourth;
    public final ActionCallback last;

    public DelegatingAction(Modifier2 modifier2, Rect2 rect2, boolean z, LantaRenPickedBarrage lantaRenPickedBarrage, Callback callback, Callback callback2, Callback callback3, Callback callback4, ActionCallback actionCallback, int i) {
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
