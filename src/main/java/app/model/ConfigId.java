package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * configId has no getter; outside the SerializedName mapping, only toString shows it. Equality depends
 * on that value alone.
 */
public final class ConfigId {
    @SerializedName("configId")
    private final long configId;

    public ConfigId(long configId) {
        this.configId = configId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ConfigId) && this.configId == ((ConfigId) obj).configId;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.configId);
    }

    public final String toString() {
        return "ObfuscatedProfileIdWrap(configId=" + this.configId + ')';
    }
}
