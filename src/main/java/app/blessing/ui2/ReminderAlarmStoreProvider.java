/*
 * Supplies one of two values from a ReminderAlarmActivity on demand. Index 0 returns its
 * ViewModelStore and any other index returns its default CreationExtras. Nothing is cached, so
 * each invoke asks the activity again.
 */
package app.blessing.ui2;

import amen.blessed.app.reminder.internal.notification.reminder.alarm.ReminderAlarmActivity;

import kotlin.jvm.functions.Function0;

public final class ReminderAlarmStoreProvider implements Function0 {
    public final int index;
    public final ReminderAlarmActivity activity;

    public ReminderAlarmStoreProvider(ReminderAlarmActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
