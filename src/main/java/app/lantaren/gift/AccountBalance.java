/*
 * Balance snapshot pairing a double amount with a long timestamp; it is compared and hashed on
 * both fields.
 */
package app.lantaren.gift;

import u1d4eu640.u2be_2;

public final class AccountBalance {
    
    public final double balance;
    public final long timestamp;

    
    /**
     * Parameter order is timestamp first, then balance, the reverse of the field order and of the
     * toString order.
     */
    public AccountBalance(final long timestamp, final double balance) {
        this.balance = balance;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountBalance)) {
            return false;
        }
        final AccountBalance accountBalance = (AccountBalance)other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.balance, accountBalance.balance) == 0 && this.timestamp == accountBalance.timestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp) + Double.hashCode(this.balance) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("AccountBalance(balance=");
        sb.append(this.balance);
        sb.append(", timestamp=");
        return u2be_2.ˈ(this.timestamp, ")", sb);
    }
}
