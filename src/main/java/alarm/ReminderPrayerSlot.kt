package alarm

/** The reminder the alarm notifier posts (app.model.ReminderAlarmType), under the name the notifier imports. */
typealias ReminderPrayerSlot = app.model.ReminderAlarmType
