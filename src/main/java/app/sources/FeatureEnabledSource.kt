package app.sources

/** The lock screen reminder setting's service (app.reminder.FeatureEnabledCheck), under the name these callers import. */
typealias FeatureEnabledSource = reminderapi.PermanentNotificationSource
