/*
 * BalanceResult variant for a failure, carrying only whether the balance was insufficient.
 */
package app.lantaren.gift;

public final class Failed extends BalanceResult {
    
    public final boolean insufficientBalance;

    
    public Failed(final boolean insufficientBalance) {
        this.insufficientBalance = insufficientBalance;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        // Only the single flag is compared, so two failures with the same flag are
        // interchangeable.
        return this.insufficientBalance == ((Failed)other).insufficientBalance;
    }

    @Override
    public final int hashCode() {
        // The hash is just Boolean.hashCode, so the only two values are 1231 for true and 1237 for
        // false.
        return Boolean.hashCode(this.insufficientBalance);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Failed(insufficientBalance=");
        sb.append(this.insufficientBalance);
        sb.append(")");
        return sb.toString();
    }
}
