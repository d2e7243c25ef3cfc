package app.startup.flow;

import amen.blessed.app.startup.internal.StartupActivity;

import app.functions.ActionCallback;

public final class StartupViewModelFactoryProvider implements ActionCallback {

    public final StartupActivity activity;

    public StartupViewModelFactoryProvider(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

    @Override // app.functions.ActionCallback
    public final Object invoke() {
        // Reads the startup activity's default view-model factory on each call, not at
        // construction.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
