package app.reminder.model

/** The reminder a push message asks for (app.model.ReminderAlarmType), under the name the scheduler imports. */
typealias ReminderType = app.model.ReminderAlarmType
