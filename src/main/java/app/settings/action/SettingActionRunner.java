/*
 * Wraps one SettingsViewModel action as a no-argument Kotlin function. The index fixed at
 * construction picks which action each invoke runs.
 */
package app.settings.action;

import kotlin.Unit;

import app.api.BaseViewModel;

import kotlin.jvm.functions.Function0;

public final class SettingActionRunner implements Function0 {
    public final int index;
    public final SettingsViewModel host;

    public SettingActionRunner(SettingsViewModel settingsPage, int index) {
        this.index = index;
        this.host = settingsPage;
    }

    @Override // app.functions.ActionCallback
    public final Object invoke() {
        // Indices 0 and 2 reset the host's loading flags. Index 1 and any other value cancel its
        // jobs. Every call returns Unit.
        switch (this.index) {
            case 0:
                BaseViewModel.resetLoadingFlags(this.host);
                break;
            case 1:
                this.host.cancelJobs();
                break;
            case 2:
                BaseViewModel.resetLoadingFlags(this.host);
                break;
            default:
                this.host.cancelJobs();
                break;
        }
        return Unit.INSTANCE;
    }
}
