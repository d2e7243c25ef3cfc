package app.reservation

/** The schedule-reminder service (books and cancels a live's reminder) under the name the fellowship live page uses. */
typealias ScheduleRepository = analytics.ScheduleReminderRegistry
