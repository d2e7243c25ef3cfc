/*
 * Holds an agreement flag and a provision id read from JSON. Equality, hashing and toString cover
 * both fields, and each has a getter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class TermsOfServiceAgreeState {

    /**
     * With no constructor or setter, the flag stays false and the id stays 0 unless the JSON
     * supplies them.
     */
    @SerializedName("agreeLastProvision")
    private boolean agreeLastProvision;

    @SerializedName("provisionId")
    private long provisionId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TermsOfServiceAgreeState)) return false;

        TermsOfServiceAgreeState that = (TermsOfServiceAgreeState) other;

        if (agreeLastProvision != that.agreeLastProvision) return false;
        if (provisionId != that.provisionId) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines Boolean.hashCode (1231 for true, 1237 for false) with the id. An agreed flag
        // with provision 10 gives 1231 * 31 + 10 = 38171.
        int hash = Boolean.hashCode(agreeLastProvision);
        hash = hash * 31 + Long.hashCode(provisionId);

        return hash;
    }

    @Override
    public final String toString() {
        return "TermsOfServiceAgreeState(" +
                "agreeLastProvision=" + agreeLastProvision + ", " +
                "provisionId=" + provisionId +
                ")";
    }

    public final boolean isAgreeLastProvision() {
        return agreeLastProvision;
    }

    public final long getProvisionId() {
        return provisionId;
    }
}
