/*
 * Builds a fresh ReminderAlarmViewModelFactory for the stored activity on every invoke, so two
 * calls yield two distinct factories.
 */
package app.blessing.ui2;

import amen.blessed.app.reminder.internal.notification.reminder.alarm.ReminderAlarmActivity;

import kotlin.jvm.functions.Function0;

public final class ReminderAlarmViewModelFactory2 implements Function0 {
    public final ReminderAlarmActivity activity;

    public ReminderAlarmViewModelFactory2(ReminderAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new ReminderAlarmViewModelFactory(activity);
    }
}
