package reminderapi

/** The reminder manager's service as the alarm check looks it up (app.contract.ReminderContract extends it). */
interface ReminderSource
