/*
 * Supplies one of two StartupActivity ViewModel inputs as a no-argument function. The input is
 * read from the activity each time invoke runs.
 */
package app.startup.flow;

import amen.blessed.app.startup.internal.StartupActivity;

import kotlin.jvm.functions.Function0;

public final class StartupViewModelStoreProvider implements Function0<Object> {
    public final int index;
    public final StartupActivity activity;

    public StartupViewModelStoreProvider(StartupActivity startupActivity, int index) {
        this.index = index;
        this.activity = startupActivity;
    }

    @Override
    public final Object invoke() {
        // Index 0 yields the ViewModelStore, and any other index yields the default creation
        // extras.
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
