package app.sources

/** The reminder manager's service (app.reminder.ReminderManager), under the name these callers import. */
typealias PermanentNotificationSource = app.reminder.ReminderContract
