/*
 * BalanceResult variant carrying the resulting account balance as a double.
 */
package app.lantaren.gift;

public final class Success extends BalanceResult {
    
    /**
     * No range check: negative or NaN values are stored as given.
     */
    public final double accountBalance;

    
    public Success(final double accountBalance) {
        this.accountBalance = accountBalance;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, consistent with
        // Double.hashCode.
        return Double.compare(this.accountBalance, ((Success)other).accountBalance) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.accountBalance);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Success(accountBalance=");
        sb.append(this.accountBalance);
        sb.append(")");
        return sb.toString();
    }
}
