package app.prayer.ui3;

/**
 * Common base for prayer outcomes. PrayerFailed is one subclass.
 */
public abstract class PrayerResult {
    public PrayerResult() {
    }
}
