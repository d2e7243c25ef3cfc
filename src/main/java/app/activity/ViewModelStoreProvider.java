/*
 * Supplies one of two ViewModel-related objects from the stored activity, chosen by kind and read
 * at call time.
 */
package app.activity;

import amen.blessed.app.verse.internal.collections.SyveTiaCollectionsActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0 {
    public final int kind;
    public final SyveTiaCollectionsActivity activity;

    public ViewModelStoreProvider(SyveTiaCollectionsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the ViewModelStore; any other value, such as 1, returns the default
        // creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
