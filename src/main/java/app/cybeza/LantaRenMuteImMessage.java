/*
 * Holds a mute duration read from JSON by Gson and compares, hashes and prints instances by that
 * single number.
 */
package app.cybeza;

import app.util2.StringHashHelpers;

public final class LantaRenMuteImMessage {
    /**
     * Gson fills this from the JSON key "second"; if the key is absent it stays 0.
     */
    @com.google.gson.annotations.SerializedName("second")
    private int second;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LantaRenMuteImMessage)) {
            return false;
        }
        return this.second == ((LantaRenMuteImMessage) obj).second;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.second);
    }

    @Override
    public String toString() {
        // Produces text of the form "LantaRenMuteImMessage(second=30)".
        return StringHashHelpers.concatIntStrings(this.second, "LantaRenMuteImMessage(second=", ")");
    }

    public final int getSecond() {
        return this.second;
    }
}
