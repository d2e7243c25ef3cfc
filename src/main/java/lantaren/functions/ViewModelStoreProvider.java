/*
 * A no-argument function bound to an activity that, depending on a selector chosen at
 * construction, returns either its view model store or its default view model creation extras,
 * read from the activity on each call.
 */
package lantaren.functions;

import amen.blessed.app.room.internal.room.LantaRenActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0 {
    /**
     * Any int is accepted; values outside 0 to 4, such as -1 or 7, fall to the default branch.
     */
    public final int selector;

    public final LantaRenActivity activity;

    public ViewModelStoreProvider(LantaRenActivity lantaRenActivity, int i) {
        this.selector = i;
        this.activity = lantaRenActivity;
    }

    // Selectors 0, 2 and 4 give the view model store; all others give the default creation extras
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getViewModelStore();
            case 3:
                return this.activity.getDefaultViewModelCreationExtras();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
