package app.schedule

/**
 * The schedule-reminder service the live pages look up (DRouter service table): it books and
 * cancels the reminder of a scheduled live (analytics.ScheduleReminderRegistry).
 */
interface ScheduleRegistry
