/*
 * Immutable pairing of a NotificationMode with a list of options, with value equality over both
 * fields.
 */
package app.reminder.setting;

import java.util.ArrayList;

import app.model.NotificationMode;

public final class ReminderDetail {
    public final ArrayList options;
    public final NotificationMode reminderMode;

    public ReminderDetail(NotificationMode notificationMode, ArrayList arrayList) {
        this.reminderMode = notificationMode;
        this.options = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderDetail)) {
            return false;
        }
        ReminderDetail reminderDetail = (ReminderDetail) obj;
        // Modes are compared with != and so by reference, options with the list's equals; a null
        // options list on this side throws here.
        if (this.reminderMode != reminderDetail.reminderMode || !this.options.equals(reminderDetail.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mode hash times 31 plus the options hash, e.g. mode hash 2 and options hash 5 give 5 +
        // 62 = 67.
        return this.options.hashCode() + (this.reminderMode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReminderDetail(reminderMode=" + this.reminderMode + ", options=" + this.options + ")";
    }
}
