/*
 * Immutable, Gson-mapped playback preference pairing a float speed with an int repeatMode.
 * copy$default builds a modified copy, and equality covers both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class MediaPreference {
    @SerializedName("speed")
    private final float speed;
    @SerializedName("repeatMode")
    private final int repeatMode;

    public MediaPreference(float speed, int repeatMode) {
        this.speed = speed;
        this.repeatMode = repeatMode;
    }

    public final int getRepeatMode() {
        return this.repeatMode;
    }

    public final float getSpeed() {
        return this.speed;
    }

    // Bit 0 of the mask keeps the current speed, bit 1 the current repeat mode.
    public static MediaPreference copy$default(MediaPreference obj, float speed, int repeatMode, int mask) {
        if ((mask & 1) != 0) {
            speed = obj.speed;
        }
        if ((mask & 2) != 0) {
            repeatMode = obj.repeatMode;
        }
        // For example, copy$default(p, 2.0f, 0, 1) keeps p's speed and takes repeatMode 0, while
        // mask 3 reproduces p and mask 0 uses both arguments.
        return new MediaPreference(speed, repeatMode);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaPreference) {
                MediaPreference mediaPreference = (MediaPreference) obj;
                // Float.compare counts two NaN speeds as equal and tells 0.0f from -0.0f, which
                // keeps equals consistent with Float.hashCode.
                if (!(Float.compare(this.speed, mediaPreference.speed) == 0) || this.repeatMode != mediaPreference.repeatMode) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (Float.hashCode(this.speed) * 31) + Integer.hashCode(this.repeatMode);
    }

    public final String toString() {
        return "MediaPreference(speed=" + this.speed + ", repeatMode=" + this.repeatMode + ')';
    }
}
