/*
 * Runs one menu action and then closes the menu. Id 0 calls the state's onFeedbackClick and any
 * other id calls onFaqsClick; in both cases onDismissRequest follows.
 */
package app.webview.page;

import app.jsbridge.TopBarMenuPopupViewState;
import kotlin.Unit;


public final class DualRunner implements kotlin.jvm.functions.Function0 // Unit invoke()
{
    public final int id;
    public final TopBarMenuPopupViewState state;

    public DualRunner(TopBarMenuPopupViewState menuState, int selector) {
        this.id = selector;
        this.state = menuState;
    }

    @Override
    public final java.lang.Object invoke()
    {
        switch (this.id)
        {
            case 0: {
                final TopBarMenuPopupViewState menuState = this.state;
                menuState.onFeedbackClick.invoke();
                // Dismissal comes after the click callback, so it is skipped if that callback
                // throws.
                menuState.onDismissRequest.invoke();
                break;
            }
            default: {
                final TopBarMenuPopupViewState menuState = this.state;
                menuState.onFaqsClick.invoke();
                menuState.onDismissRequest.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
