/*
 * Deferred supplier for the ViewModel plumbing of a ReminderSettingActivity: variant 0 returns the
 * activity's ViewModelStore and any other value its default creation extras, each read from the
 * activity at call time.
 */
package zalvitor;

import amen.blessed.app.reminder.internal.setting.ReminderSettingActivity;

import kotlin.jvm.functions.Function0;

public final class ReminderSettingViewModelStoreProvider implements Function0 {
    public final int variant;
    public final ReminderSettingActivity activity;

    public ReminderSettingViewModelStoreProvider(ReminderSettingActivity reminderSettingActivity, int variant) {
        this.variant = variant;
        this.activity = reminderSettingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
