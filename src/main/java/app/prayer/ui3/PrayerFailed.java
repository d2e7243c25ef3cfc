/*
 * The failed outcome of a prayer load, carrying the UiAction that retries it; equals, hashCode and
 * toString all depend on that action alone.
 */
package app.prayer.ui3;

public final class PrayerFailed extends PrayerResult {
    public final UiAction retry;

    public PrayerFailed(UiAction retry) {
        super();
        this.retry = retry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrayerFailed)) return false;
        PrayerFailed that = (PrayerFailed) other;
        // retry is dereferenced without a null check, so a null retry makes equals and hashCode
        // throw NullPointerException.
        return this.retry.equals(that.retry);
    }

    @Override
    public int hashCode() {
        return this.retry.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(retry=" + this.retry + ")";
    }
}
