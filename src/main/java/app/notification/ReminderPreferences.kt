package app.notification

typealias ReminderPreferences = app.contract.ReminderContract
