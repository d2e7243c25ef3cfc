/*
 * Carries a session bill read from JSON: three long time amounts, a per-minute cost, a total cost
 * and an account balance. No constructor or setter assigns the fields, so each holds its JSON
 * value or the zero default. equals, hashCode and toString all walk the six fields in declaration
 * order, and a getter exposes each one.
 */
package app.model;

import app.util2.StringHashHelpers;
import app.text.StringAppendHelper;
import com.google.gson.annotations.SerializedName;

public final class LantaRenAudienceBill {

    @SerializedName("totalSessionTime")
    private long totalSessionTime;

    @SerializedName("serviceTime")
    private long serviceTime;

    @SerializedName("paidTime")
    private long paidTime;

    @SerializedName("costPerMinute")
    private double costPerMinute;

    @SerializedName("totalCost")
    private double totalCost;

    @SerializedName("accountBalance")
    private double accountBalance;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LantaRenAudienceBill)) return false;

        LantaRenAudienceBill that = (LantaRenAudienceBill) other;

        if (totalSessionTime != that.totalSessionTime) return false;
        if (serviceTime != that.serviceTime) return false;
        if (paidTime != that.paidTime) return false;
        // Doubles go through Double.compare so that NaN matches NaN and 0.0 differs from -0.0,
        // consistent with the Double-based hashing.
        if (Double.compare(costPerMinute, that.costPerMinute) != 0) return false;
        if (Double.compare(totalCost, that.totalCost) != 0) return false;
        if (Double.compare(accountBalance, that.accountBalance) != 0) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash is seeded with totalSessionTime's hash times 31. The middle four fields
        // are each folded in through helpers given the multiplier 31, and accountBalance's hash is
        // added last with no further multiply.
        int hash = Long.hashCode(totalSessionTime) * 31;
        hash = StringHashHelpers.hashLong(hash, 31, serviceTime);
        hash = StringHashHelpers.hashLong(hash, 31, paidTime);
        hash = StringBuilderKt.scaledHash(hash, 31, costPerMinute);
        hash = StringBuilderKt.scaledHash(hash, 31, totalCost);

        return Double.hashCode(accountBalance) + hash;
    }

    @Override
    public final String toString() {
        // The builder starts with the class label and the first value. Each label fragment handed
        // to a helper ends with the name of the field appended next, so reordering these steps
        // would pair values with the wrong labels.
        StringBuilder builder = StringAppendHelper.startLongBuilder(totalSessionTime,
                "LantaRenAudienceBill(totalSessionTime=", ", serviceTime=");
        builder.append(serviceTime);
        StringAppendHelper.appendLongTo(paidTime, ", paidTime=", ", costPerMinute=", builder);
        return builder
                .append(costPerMinute)
                .append(", totalCost=")
                .append(totalCost)
                .append(", accountBalance=")
                .append(accountBalance)
                .append(")")
                .toString();
    }

    public final double getAccountBalance() {
        return accountBalance;
    }

    public final double getCostPerMinute() {
        return costPerMinute;
    }

    public final long getPaidTime() {
        return paidTime;
    }

    public final long getServiceTime() {
        return serviceTime;
    }

    public final double getTotalCost() {
        return totalCost;
    }

    public final long getTotalSessionTime() {
        return totalSessionTime;
    }
}
