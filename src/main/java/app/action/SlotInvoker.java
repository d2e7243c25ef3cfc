package app.action;

import app.livestream.schedule.BookableItem;
import functions.ActionCallback;
import functions.Callback;
import lang.Unit;

/**
 * Runs one of the item's four click handlers, selected by index, and passes the item to it.
 */
public final class SlotInvoker implements ActionCallback
{
    public final int index;
    public final BookableItem state;

    public SlotInvoker (final BookableItem state, final int index)
    {
        super ();
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke ()
    {
        // Index 0 runs onClick, 1 onAvatarClick and 2 onNicknameClick. Every other index,
        // negatives included, runs onCancelClick.
        switch (index)
        {
        case 0:
            ((Callback) state.onClick).invoke (state);
            break;
        case 1:
            ((Callback) state.onAvatarClick).invoke (state);
            break;
        case 2:
            ((Callback) state.onNicknameClick).invoke (state);
            break;
        default:
            ((Callback) state.onCancelClick).invoke (state);
            break;
        }
        return Unit.instance;
    }
}
