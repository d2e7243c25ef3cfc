package notification

/** The reminder module's alarm check, under the name the main page uses. */
typealias ImSessionApi = reminderapi.AlarmNotificationSource
