/*
 * Predefined notification channel configurations, exposed as seven static constants built in the
 * static initializer. The class defines no equals, so two instances compare by identity.
 */
package app.model;

public final class NotificationChannelType extends NotificationChannelSpec {
    public static final NotificationChannelType general;
    public static final NotificationChannelType dailyReminder;
    public static final NotificationChannelType dailyReminderAlarm;
    public static final NotificationChannelType quizReminder;
    public static final NotificationChannelType permanentNotification;
    public static final NotificationChannelType localOperation;
    public static final NotificationChannelType mediaPlayer;

    /**
     * The constructor is public, so instances beyond the seven constants can be created.
     */
    public NotificationChannelType(String name, String group, int importance, boolean showBadge, boolean playSound, boolean vibrate) {
        super(name, group, importance, showBadge, playSound, vibrate);
    }

    static {
        // general, dailyReminder and quizReminder use importance 3 with badge, sound and vibration
        // all on, and dailyReminderAlarm raises importance to 5.
        general = new NotificationChannelType("General", "recommendation", 3, true, true, true);
        dailyReminder = new NotificationChannelType("DailyReminder", "reminder", 3, true, true, true);
        dailyReminderAlarm = new NotificationChannelType("DailyReminderAlarm", "alarm", 5, true, true, true);
        quizReminder = new NotificationChannelType("Quiz reminder", "reminder", 3, true, true, true);
        // The service and transport constants turn badge, sound and vibration off, and
        // localOperation alone drops importance to 2.
        permanentNotification = new NotificationChannelType("PermanentNotification", "service", 3, false, false, false);
        localOperation = new NotificationChannelType("LocalOperation", "service", 2, false, false, false);
        mediaPlayer = new NotificationChannelType("MediaPlayer", "transport", 3, false, false, false);
    }
}
