/*
 * Immutable pair of int switches, contributionRankingsShowSwitch and donatingGiftsShowSwitch, set
 * through the constructor and serialized under the keys in @SerializedName. Equality and hashing
 * use both values in order, toString labels each, and both have getters.
 */
package app.model;

import app.text.StringAppendHelper;
import com.google.gson.annotations.SerializedName;

public final class LantaRenSettings {

    @SerializedName("contributionRankingsShowSwitch")
    private final int contributionRankingsShowSwitch;

    @SerializedName("donatingGiftsShowSwitch")
    private final int donatingGiftsShowSwitch;

    /**
     * Stores the two ints exactly as given. No range check is made, so values other than 0 and 1
     * are kept as they are.
     */
    public LantaRenSettings(int contributionRankingsShowSwitch, int donatingGiftsShowSwitch) {
        this.contributionRankingsShowSwitch = contributionRankingsShowSwitch;
        this.donatingGiftsShowSwitch = donatingGiftsShowSwitch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LantaRenSettings)) return false;

        LantaRenSettings that = (LantaRenSettings) other;

        if (contributionRankingsShowSwitch != that.contributionRankingsShowSwitch) return false;
        if (donatingGiftsShowSwitch != that.donatingGiftsShowSwitch) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Order matters in the hash: switches (1, 0) give 1 * 31 + 0 = 31, while (0, 1) give 1.
        int hash = Integer.hashCode(contributionRankingsShowSwitch);
        hash = hash * 31 + Integer.hashCode(donatingGiftsShowSwitch);

        return hash;
    }

    @Override
    public final String toString() {
        return StringAppendHelper.concatTwoIntsLabeled(
                contributionRankingsShowSwitch,
                donatingGiftsShowSwitch,
                "LantaRenSettings(contributionRankingsShowSwitch=",
                ", donatingGiftsShowSwitch=",
                ")"
        );
    }

    public final int getContributionRankingsShowSwitch() {
        return contributionRankingsShowSwitch;
    }

    public final int getDonatingGiftsShowSwitch() {
        return donatingGiftsShowSwitch;
    }
}
