/*
 * Draws one of three composables from a captured long and payload object, with the flag choosing
 * which. Flag 0 casts the payload to a List for PlanTagsSection, and flag 1 casts it to a
 * Function0 for OnlineAudienceCount. Any other flag casts it to u5d9u2c8.u2c6_2 for
 * u5d9u2c9.u2ca_2.ʻ. The first invoke argument must be the Composer, and each call returns Unit.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;

import app.chat.ChatRoomPanelsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Composable lambda over a captured object and long value; the flag picks the content to draw.
 */
public final class DispatchAction implements Function2 {
    public final int flag;
    public final long value;
    public final Object payload;

    /**
     * This constructor always builds the flag-1 form, an OnlineAudienceCount with the given click
     * callback, whatever int it is passed.
     */
    public DispatchAction(long j, Function0 function0, int i) {
        this.flag = 1;
        this.value = j;
        this.payload = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.flag) {
            case 0: {
                List tags = (List) this.payload;
                Composer comp = (Composer) obj;
                // Each branch passes u5d9u2cb.u2bc.ᵔ(1) as the composable's final argument.
                int rc = u5d9u2cb.u2bc.ᵔ(1);
                PlanComposablesKt.PlanTagsSection(tags, this.value, comp, rc);
                break;
            }
            case 1: {
                Function0 onClick = (Function0) this.payload;
                Composer comp = (Composer) obj;
                int rc = u5d9u2cb.u2bc.ᵔ(1);
                ChatRoomPanelsKt.OnlineAudienceCount(this.value, onClick, comp, rc);
                break;
            }
            default: {
                u5d9u2c8.u2c6_2 state = (u5d9u2c8.u2c6_2) this.payload;
                Composer comp = (Composer) obj;
                int rc = u5d9u2cb.u2bc.ᵔ(1);
                u5d9u2c9.u2ca_2.ʻ(state, this.value, comp, rc);
                break;
            }
        }
        unit = Unit.INSTANCE;
        return unit;
    }

    public DispatchAction(Object o, int dummy, int i, long j) {
        this.flag = i;
        this.payload = o;
        this.value = j;
    }
}
