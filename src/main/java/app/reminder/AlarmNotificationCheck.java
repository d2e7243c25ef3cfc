/*
 * Decides whether an alarm notification should fire. It resolves the reminder source through the
 * dependency resolver, requires alarm mode to be enabled, and then checks the schedule's mode.
 */
package app.reminder;

import kotlin.NoWhenBranchMatchedException;

import di.DependencyResolver;

import app.model.NotificationMode;
import app.model.ReminderNotificationPreference;

import reminderapi.ReminderSource;

public final class AlarmNotificationCheck implements reminderapi.AlarmNotificationSource {
    public final boolean shouldNotifyAlarm() {
        ReminderSource source = (ReminderSource) new DependencyResolver(ReminderSource.class).resolve();
        NotificationMode mode = NotificationMode.Alarm;
        // Requires the resolved source to be a ReminderManager; any other implementation makes
        // this cast throw ClassCastException.
        ReminderManager manager = (ReminderManager) source;
        if (!manager.isModeEnabled(mode)) {
            return false;
        }
        ReminderNotificationPreference pref = manager.getSchedule();
        // Ordinal 0 always allows the alarm, ordinal 1 allows it only when the schedule has
        // nothing enabled, and any other ordinal throws.
        int ordinal = pref.getMode().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            if (pref.hasAnyEnabled()) {
                return false;
            }
        }
        return true;
    }
}
