package scheduler

/** The reminder manager's service (app.contract.ReminderContract), under the name the alarm notifier imports. */
typealias ReminderScheduler = app.contract.ReminderContract
