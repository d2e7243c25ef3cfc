/*
 * Immutable, Gson-mapped wrapper around one long planId, with value equality and hashing on that
 * id.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class ReportUsePlan {
    @SerializedName("planId")
    private final long planId;

    public ReportUsePlan(long planId) {
        this.planId = planId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ReportUsePlan) && this.planId == ((ReportUsePlan) obj).planId;
        }
        return true;
    }

    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so two planIds can collide while still
        // being unequal.
        return Long.hashCode(this.planId);
    }

    public final String toString() {
        return "ReportUsePlan(planId=" + this.planId + ')';
    }
}
