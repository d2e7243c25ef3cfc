/*
 * Turns one of a Bookable's four click handlers into a no-argument callback: the index stored at
 * construction picks the handler, the handler is cast to a one-argument function and called with
 * the same Bookable, and Unit.instance is returned.
 */
package app.action;

import app.livestream.schedule.Bookable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lang.Unit;

public final class SlotInvoker implements Function0
{
    public final int index;
    public final Bookable state;

    public SlotInvoker (final Bookable state, final int index)
    {
        super ();
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke ()
    {
        switch (index)
        {
        case 0:
            ((Function1) state.getOnClick()).invoke (state);
            break;
        case 1:
            ((Function1) state.getOnAvatarClick()).invoke (state);
            break;
        case 2:
            ((Function1) state.getOnNicknameClick()).invoke (state);
            break;
        // Index 3 and every other value outside 0 to 2 select the cancel handler.
        default:
            ((Function1) state.getOnCancelClick()).invoke (state);
            break;
        }
        return Unit.instance;
    }
}
