package app.startup.flow;

import amen.blessed.app.startup.internal.StartupActivity;

import app.functions.ActionCallback;

public final class StartupViewModelStoreProvider implements ActionCallback {
    public final int index;
    public final StartupActivity activity;

    public StartupViewModelStoreProvider(StartupActivity startupActivity, int index) {
        this.index = index;
        this.activity = startupActivity;
    }

    @Override // app.functions.ActionCallback
    public final Object invoke() {
        // Index 0 yields the view-model store; every other index yields the default creation
        // extras.
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
