/*
 * Empty final class that has no fields, constructors or methods.
 */
package analytics;

public final class ScheduleReminderHolder {}
