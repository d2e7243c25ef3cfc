/*
 * Wraps one account balance read from JSON under accountBalance, with value equality, hashing and
 * a getter on it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class LantaRenTopUpLinking {

    @SerializedName("accountBalance")
    private double accountBalance;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LantaRenTopUpLinking)) return false;

        LantaRenTopUpLinking that = (LantaRenTopUpLinking) other;

        // Double.compare makes NaN equal NaN and tells 0.0 from -0.0, which keeps equals
        // consistent with Double.hashCode.
        if (Double.compare(accountBalance, that.accountBalance) != 0) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(accountBalance);
    }

    @Override
    public final String toString() {
        return "LantaRenTopUpLinking(accountBalance=" + accountBalance + ")";
    }

    public final double getAccountBalance() {
        return accountBalance;
    }
}
