/*
 * Deferred supplier that, on each call, returns the activity's default ViewModel provider factory
 * as it stands at that moment.
 */
package zalvitor;

import amen.blessed.app.reminder.internal.setting.ReminderSettingActivity;

import kotlin.jvm.functions.Function0;

public final class ReminderSettingViewModelFactory implements Function0 {
    public final ReminderSettingActivity activity;

    public ReminderSettingViewModelFactory(ReminderSettingActivity reminderSettingActivity) {
        this.activity = reminderSettingActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
