package reminderapi

/** The lock screen verse switch's service (app.reminder.FeatureEnabledCheck). */
interface PermanentNotificationSource {
    /** Whether the user has turned the lock screen verse on. */
    fun isFeatureEnabled(): Boolean
}
