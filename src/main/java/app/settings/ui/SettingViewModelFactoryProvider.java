/*
 * Supplies the SettingActivity's default ViewModel provider factory as a no-argument function.
 * Each invoke asks the activity again, so the factory is read at call time.
 */
package app.settings.ui;

import amen.blessed.app.settings.internal.setting.SettingActivity;

import kotlin.jvm.functions.Function0;

public final class SettingViewModelFactoryProvider implements Function0 {

    public final SettingActivity activity;

    public SettingViewModelFactoryProvider(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // app.functions.ActionCallback
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
