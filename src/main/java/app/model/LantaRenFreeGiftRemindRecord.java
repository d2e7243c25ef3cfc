/*
 * Immutable record of one page-exposure time, given at construction and stored under the JSON key
 * pageExposureTime. Equality, hashing, toString and the getter use only that value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class LantaRenFreeGiftRemindRecord {

    @SerializedName("pageExposureTime")
    private final long pageExposureTime;

    public LantaRenFreeGiftRemindRecord(long pageExposureTime) {
        this.pageExposureTime = pageExposureTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LantaRenFreeGiftRemindRecord)) return false;

        LantaRenFreeGiftRemindRecord that = (LantaRenFreeGiftRemindRecord) other;

        if (pageExposureTime != that.pageExposureTime) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper 32 bits into the lower ones, so two times can share a hash
        // while equals still tells them apart.
        return Long.hashCode(pageExposureTime);
    }

    @Override
    public final String toString() {
        return StringBuilderKt.concatWithLong(pageExposureTime, "LantaRenFreeGiftRemindRecord(pageExposureTime=", ")");
    }

    public final long getPageExposureTime() {
        return pageExposureTime;
    }
}
