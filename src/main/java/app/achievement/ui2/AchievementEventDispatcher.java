/*
 * Forwards a Compose call for a widget to one of five IntentExtraReader dispatch functions, chosen
 * by kind. Every branch passes the same widget, the composer, and changed flags from
 * updateChangedFlags(1). The second invoke argument is never read.
 */
package app.achievement.ui2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.balancehistory.Widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import z0.IntentExtraReader;

public final class AchievementEventDispatcher implements Function2 {
    public final int kind;
    public final Widget target;

    /**
     * The middle int argument is not stored; only target and kind are kept.
     */
    public AchievementEventDispatcher(Widget target, int i, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                int intValue = RecomposeScopeImplKt.updateChangedFlags(1);
                IntentExtraReader.dispatchFirst(this.target, composer, intValue);
                return Unit.INSTANCE;
            case 1:
                int intValue2 = RecomposeScopeImplKt.updateChangedFlags(1);
                IntentExtraReader.dispatchSecond(this.target, composer, intValue2);
                return Unit.INSTANCE;
            case 2:
                int intValue3 = RecomposeScopeImplKt.updateChangedFlags(1);
                IntentExtraReader.dispatchThird(this.target, composer, intValue3);
                return Unit.INSTANCE;
            case 3:
                int intValue4 = RecomposeScopeImplKt.updateChangedFlags(1);
                IntentExtraReader.dispatchFourth(this.target, composer, intValue4);
                return Unit.INSTANCE;
            // Kind 4 and any value outside 0 to 3 land here, so an unexpected kind still
            // dispatches to the fifth function instead of failing.
            default:
                int intValue5 = RecomposeScopeImplKt.updateChangedFlags(1);
                IntentExtraReader.dispatchFifth(this.target, composer, intValue5);
                return Unit.INSTANCE;
        }
    }
}
