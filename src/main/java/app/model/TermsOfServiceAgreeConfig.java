/*
 * Immutable, Gson-mapped terms-of-service state pairing an agreed flag with a long version. The
 * static agree method derives an agreed copy, and equality covers both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class TermsOfServiceAgreeConfig {
    @SerializedName("agreed")
    private final boolean agreed;
    @SerializedName("termsOfServiceVersion")
    private final long termsOfServiceVersion;

    public TermsOfServiceAgreeConfig(boolean agreed, long termsOfServiceVersion) {
        this.agreed = agreed;
        this.termsOfServiceVersion = termsOfServiceVersion;
    }

    /**
     * Returns a new instance with agreed set to true and the version copied, leaving the argument
     * unchanged; a null argument throws NullPointerException when its field is read.
     */
    public static TermsOfServiceAgreeConfig agree(TermsOfServiceAgreeConfig config) {
        return new TermsOfServiceAgreeConfig(true, config.termsOfServiceVersion);
    }

    public final boolean getAgreed() {
        return this.agreed;
    }

    public final long getTermsOfServiceVersion() {
        return this.termsOfServiceVersion;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TermsOfServiceAgreeConfig) {
                TermsOfServiceAgreeConfig termsOfServiceAgreeConfig = (TermsOfServiceAgreeConfig) obj;
                // The agreed flag is compared first, and the version decides the result only when
                // the flags match.
                if (this.agreed != termsOfServiceAgreeConfig.agreed) {
                    return false;
                }
                return this.termsOfServiceVersion == termsOfServiceAgreeConfig.termsOfServiceVersion;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines agreed and termsOfServiceVersion with multiplier 31, so agree() on a false
        // config normally yields a different hash.
        return (Boolean.hashCode(this.agreed) * 31) + Long.hashCode(this.termsOfServiceVersion);
    }

    public final String toString() {
        return "TermsOfServiceAgreeConfig(agreed=" + this.agreed + ", termsOfServiceVersion=" + this.termsOfServiceVersion + ')';
    }
}
