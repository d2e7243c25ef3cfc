package app.model

/**
 * How reminders reach the user: plain notifications or full-screen alarms; modeType is the
 * stored code of ReminderNotificationPreference.
 */
enum class NotificationMode(val modeType: Int) {
    Notification(1),
    Alarm(2);

    companion object {
        val all: List<NotificationMode> get() = entries
    }
}
