/*
 * Holds a mute instruction that Gson decodes from the JSON keys scopeType and endTime. With no
 * setters, the fields are filled only by reflection and stay 0 when a key is absent. Equality and
 * hashing use both fields.
 */
package app.cybeza;

import com.google.gson.annotations.SerializedName;

public final class MuteUserMessage {
    @SerializedName("scopeType")
    private int scopeType;
    @SerializedName("endTime")
    private long endTime;

    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof MuteUserMessage))
            return false;
        MuteUserMessage muteUserMessage;
        if (this.scopeType != (muteUserMessage = (MuteUserMessage)object).scopeType)
            return false;
        if (this.endTime != muteUserMessage.endTime)
            return false;
        return true;
    }

    public int hashCode() {
        // For scopeType 2 and endTime 100, Long.hashCode gives 100, so the hash is 100 + 2 * 31 =
        // 162.
        return Long.hashCode(this.endTime) + this.scopeType * 31;
    }

    public String toString() {
        return "LantaRenMuteUserByAnchorImMessage(scopeType=" + scopeType + ", " + "endTime=" + endTime + ")";
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final int getScopeType() {
        return this.scopeType;
    }
}
