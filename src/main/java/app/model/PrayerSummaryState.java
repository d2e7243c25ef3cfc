/*
 * Immutable, Gson-mapped pair of an int summaryCount and a boolean summaryNewOne, read through
 * getters and compared by value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class PrayerSummaryState {
    @SerializedName("summaryCount")
    private final int summaryCount;
    @SerializedName("summaryNewOne")
    private final boolean summaryNewOne;

    /**
     * The no-arg constructor sets 0 and false. Gson calls it before filling the fields from JSON,
     * so absent keys keep these values.
     */
    public PrayerSummaryState() {
        this.summaryCount = 0;
        this.summaryNewOne = false;
    }

    public final int getSummaryCount() {
        return this.summaryCount;
    }

    public final boolean getSummaryNewOne() {
        return this.summaryNewOne;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PrayerSummaryState) {
                PrayerSummaryState prayerSummaryState = (PrayerSummaryState) obj;
                // summaryCount is checked first, and summaryNewOne only decides the result when
                // the counts match.
                if (this.summaryCount != prayerSummaryState.summaryCount) {
                    return false;
                }
                return this.summaryNewOne == prayerSummaryState.summaryNewOne;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (Integer.hashCode(this.summaryCount) * 31) + Boolean.hashCode(this.summaryNewOne);
    }

    public final String toString() {
        return "PrayerSummaryState(summaryCount=" + this.summaryCount + ", summaryNewOne=" + this.summaryNewOne + ')';
    }
}
