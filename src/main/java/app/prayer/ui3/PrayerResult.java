package app.prayer.ui3;

/**
 * Common base for prayer outcomes. PrayerFailed is one subclass.
 */
public abstract class PrayerResult {
    public PrayerResult() {
    }

    /** The state before the first load. */
    public static final PrayerResult None = new PrayerResult() {
        @Override
        public String toString() {
            return "None";
        }
    };
}
