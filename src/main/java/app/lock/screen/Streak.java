/*
 * Immutable value holding whether today is clocked in and the streak day count, with equality,
 * hashing and text all built from both fields.
 */
package app.lock.screen;

public final class Streak {
    public final boolean streakTodayClockedIn;
    public final long streakDays;

    public Streak(boolean streakTodayClockedIn, long streakDays) {
        this.streakTodayClockedIn = streakTodayClockedIn;
        this.streakDays = streakDays;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Streak)) {
            return false;
        }
        Streak other = (Streak) o;
        if (streakTodayClockedIn != other.streakTodayClockedIn) {
            return false;
        }
        return streakDays == other.streakDays;
    }

    @Override
    public final int hashCode() {
        // Example: (true, 5) hashes to 1231 * 31 + 5 = 38166. Equal objects get equal hashes
        // because equals compares the same two fields.
        int result = Boolean.hashCode(streakTodayClockedIn) * 31;
        return Long.hashCode(streakDays) + result;
    }

    @Override
    public final String toString() {
        return "Streak(streakTodayClockedIn=" + streakTodayClockedIn + ", streakDays=" + streakDays + ")";
    }
}
