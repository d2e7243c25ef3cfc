package app.model;

import json.JsonField;

/**
 * Wraps a single plan id. Equality and hash depend on it alone.
 */
public final class ReportUsePlan {
    @JsonField("planId")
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
        return Long.hashCode(this.planId);
    }

    public final String toString() {
        return "ReportUsePlan(planId=" + this.planId + ')';
    }
}
