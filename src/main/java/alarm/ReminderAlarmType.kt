package alarm

/** The alarm page's open action (reminderalarm.ReminderAlarmAction), under the name the notifier imports. */
typealias ReminderAlarmType = reminderalarm.ReminderAlarmAction
