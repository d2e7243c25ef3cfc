package app.services

/** The reminder manager's service (app.contract.ReminderContract), under the name the settings page imports. */
typealias PreferenceStore = app.contract.ReminderContract
