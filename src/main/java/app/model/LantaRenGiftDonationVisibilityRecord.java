/*
 * Immutable pair of flags, donationLeaderboard and giftGallery, serialized under the keys named in
 * @SerializedName. Equality and hashing use both flags, while only giftGallery has a getter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class LantaRenGiftDonationVisibilityRecord {

    @SerializedName("donationLeaderboard")
    private final boolean donationLeaderboard;

    @SerializedName("giftGallery")
    private final boolean giftGallery;

    public LantaRenGiftDonationVisibilityRecord(boolean donationLeaderboard, boolean giftGallery) {
        this.donationLeaderboard = donationLeaderboard;
        this.giftGallery = giftGallery;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LantaRenGiftDonationVisibilityRecord)) return false;

        LantaRenGiftDonationVisibilityRecord that = (LantaRenGiftDonationVisibilityRecord) other;

        if (donationLeaderboard != that.donationLeaderboard) return false;
        if (giftGallery != that.giftGallery) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the pair (true, false)
        // hashes to 1231 * 31 + 1237 = 39398. Order matters: (false, true) gives 39578.
        int hash = Boolean.hashCode(donationLeaderboard);
        hash = hash * 31 + Boolean.hashCode(giftGallery);

        return hash;
    }

    @Override
    public final String toString() {
        return "LantaRenGiftDonationVisibilityRecord(" +
                "donationLeaderboard=" + donationLeaderboard + ", " +
                "giftGallery=" + giftGallery +
                ")";
    }

    public final boolean getGiftGallery() {
        return giftGallery;
    }
}
