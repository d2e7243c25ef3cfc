/*
 * Forwards a fixed value to the owner's onVerseOptionChanged callback: kind 0 sends false, and any
 * other kind, such as 1, sends true. invoke takes no arguments and always returns Unit.
 */
package app.ui.share;

import app.share.SyveTiaShareDialogViewState;
import kotlin.Unit;


public final class BoolInvoker implements kotlin.jvm.functions.Function0 // Unit invoke()
{
    public final int kind;
    public final SyveTiaShareDialogViewState owner;

    public BoolInvoker(SyveTiaShareDialogViewState state, int i) {
        this.kind = i;
        this.owner = state;
    }


    @Override
    public final java.lang.Object invoke()
    {
        switch (this.kind)
        {
            case 0: {
                this.owner.onVerseOptionChanged.invoke(Boolean.valueOf(false));
                break;
            }
            default: {
                this.owner.onVerseOptionChanged.invoke(Boolean.valueOf(true));
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
