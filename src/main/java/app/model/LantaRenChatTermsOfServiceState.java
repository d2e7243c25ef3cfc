/*
 * Holds one agreement flag read from JSON under agreeLastProvision, with equality, hashing and a
 * getter on it. With no constructor or setter, the flag stays false unless the JSON sets it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class LantaRenChatTermsOfServiceState {

    @SerializedName("agreeLastProvision")
    private boolean agreeLastProvision;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LantaRenChatTermsOfServiceState)) return false;

        LantaRenChatTermsOfServiceState that = (LantaRenChatTermsOfServiceState) other;

        if (agreeLastProvision != that.agreeLastProvision) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(agreeLastProvision);
    }

    @Override
    public final String toString() {
        return "LantaRenChatTermsOfServiceState(agreeLastProvision=" + agreeLastProvision + ")";
    }

    public final boolean isAgreeLastProvision() {
        return agreeLastProvision;
    }
}
