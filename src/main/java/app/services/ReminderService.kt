package app.services

/** The reminder manager as the Me page looks it up (registered for itself). */
internal typealias ReminderService = app.reminder.ReminderManager
