package app.repository

/** The reminder manager's service (app.contract.ReminderContract), under another name the set-up page imports. */
typealias ReminderRepository = app.contract.ReminderContract
