package app.reminder

/** The reminder manager's service (app.contract.ReminderContract), under the name the streak pages import. */
typealias ReminderContract = app.contract.ReminderContract
