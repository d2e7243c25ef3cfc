package app.prayer.ui3;

/**
 * Empty abstract base. Subclasses get no fields or methods from it.
 */
public abstract class PrayerStateHolder {
    /** The summary dialog's content before a summary is loaded. */
    public static final PrayerStateHolder Initial = EmptySummary.INSTANCE;
}
