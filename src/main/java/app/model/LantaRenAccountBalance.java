/*
 * Wraps a single account balance read from JSON, with value equality, hashing and a getter on it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class LantaRenAccountBalance {

    @SerializedName("accountBalance")
    private double accountBalance;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LantaRenAccountBalance)) return false;

        LantaRenAccountBalance that = (LantaRenAccountBalance) other;

        // Double.compare, rather than ==, makes NaN equal to itself and keeps 0.0 and -0.0 apart,
        // which matches Double.hashCode below.
        if (Double.compare(accountBalance, that.accountBalance) != 0) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(accountBalance);
    }

    @Override
    public final String toString() {
        return "LantaRenAccountBalance(accountBalance=" + accountBalance + ")";
    }

    public final double getAccountBalance() {
        return accountBalance;
    }
}
