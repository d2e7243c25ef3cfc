/*
 * Supplies one of two SettingActivity ViewModel inputs as a no-argument function. The input is
 * read from the activity on each invoke, not at construction.
 */
package app.settings.ui;

import amen.blessed.app.settings.internal.setting.SettingActivity;

import kotlin.jvm.functions.Function0;

public final class SettingViewModelStoreProvider implements Function0 {
    public final int index;
    public final SettingActivity activity;

    public SettingViewModelStoreProvider(SettingActivity settingActivity, int index) {
        this.index = index;
        this.activity = settingActivity;
    }

    @Override // app.functions.ActionCallback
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
