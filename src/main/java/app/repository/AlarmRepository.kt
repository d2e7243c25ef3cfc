package app.repository

/** The reminder manager's service (app.contract.ReminderContract), under the name the set-up page imports. */
typealias AlarmRepository = app.contract.ReminderContract
