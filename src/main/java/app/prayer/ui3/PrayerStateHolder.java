package app.prayer.ui3;

/**
 * Empty abstract base. Subclasses get no fields or methods from it.
 */
public abstract class PrayerStateHolder {
}
