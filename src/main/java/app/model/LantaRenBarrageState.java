/*
 * Holds two int flags read from JSON and exposes each one as a boolean.
 */
package app.model;

import app.text.StringAppendHelper;
import com.google.gson.annotations.SerializedName;

public final class LantaRenBarrageState {

    @SerializedName("isTop")
    private int isTop;

    @SerializedName("isRecommend")
    private int isRecommend;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LantaRenBarrageState)) return false;

        LantaRenBarrageState that = (LantaRenBarrageState) other;

        // Equality compares the raw ints, not the boolean views. Values 0 and 2 are therefore
        // unequal here, though both read as false below.
        if (isTop != that.isTop) return false;
        if (isRecommend != that.isRecommend) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(isTop);
        hash = hash * 31 + Integer.hashCode(isRecommend);

        return hash;
    }

    @Override
    public final String toString() {
        return StringAppendHelper.concatTwoIntsLabeled(isTop, isRecommend, "LantaRenBarrageState(isTop=",
                ", isRecommend=", ")");
    }

    public final boolean isRecommend() {
        // Only exactly 1 counts as true; 0, 2 or any other value gives false.
        return isRecommend == 1;
    }

    public final boolean isTop() {
        return isTop == 1;
    }
}
