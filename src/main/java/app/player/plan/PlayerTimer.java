/*
 * Value object pairing a minute count with a format string; equality and hash cover both fields.
 */
package app.player.plan;

public final class PlayerTimer {
    public final String format;
    public final int minute;

    public PlayerTimer(int minute, String format) {
        this.minute = minute;
        this.format = format;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerTimer)) {
            return false;
        }
        PlayerTimer playerTimer = (PlayerTimer) obj;
        // Minutes compare as int values and format through String equality; a null format throws
        // NullPointerException.
        return this.minute == playerTimer.minute && this.format.equals(playerTimer.format);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(minute) is the minute itself, so for minute 2 and a format hash of 5
        // the result is 2*31+5 = 67.
        return this.format.hashCode() + (Integer.hashCode(this.minute) * 31);
    }

    @Override
    public final String toString() {
        return "PlayerTimer(minute=" + this.minute + ", format=" + this.format + ")";
    }
}
