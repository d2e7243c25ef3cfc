/*
 * Immutable gift configuration: a transaction-record flag, a numeric balance with its display
 * text, and the gift list; equals, hashCode and toString cover all four.
 */
package app.lantaren.gift;

import java.util.List;

import app.model.StringBuilderKt;
import app.util2.StringHashHelpers;

public final class LantaRenGiftConfig {
    
    public final boolean hasTransactionRecord;
    public final double accountBalance;
    /**
     * Held apart from accountBalance with no check that the two agree; equals requires both to
     * match.
     */
    public final String accountBalanceFormatted;
    /**
     * Declared as Object although the constructor only accepts a List; comparisons use the list's
     * own equals and hashCode.
     */
    public final Object giftList;

    
    public LantaRenGiftConfig(
            final boolean hasTransactionRecord,
            final double accountBalance,
            final String accountBalanceFormatted,
            final List giftList) {
        this.hasTransactionRecord = hasTransactionRecord;
        this.accountBalance = accountBalance;
        this.accountBalanceFormatted = accountBalanceFormatted;
        this.giftList = giftList;
    }

    @Override
    public final boolean equals(final Object other) {
        // A null accountBalanceFormatted or giftList makes equals throw NullPointerException; the
        // balance uses Double.compare, so NaN equals NaN.
        return this == other || (other instanceof LantaRenGiftConfig && this.hasTransactionRecord == ((LantaRenGiftConfig)other).hasTransactionRecord && Double.compare(this.accountBalance, ((LantaRenGiftConfig)other).accountBalance) == 0 && this.accountBalanceFormatted.equals(((LantaRenGiftConfig)other).accountBalanceFormatted) && this.giftList.equals(((LantaRenGiftConfig)other).giftList));
    }

    @Override
    public final int hashCode() {
        // The hash of the flag times 31 is folded with the balance through
        // StringBuilderKt.scaledHash and with the text through StringHashHelpers.hashString, then
        // the hash of the list is added without scaling.
        return this.giftList.hashCode() + StringHashHelpers.hashString(StringBuilderKt.scaledHash(Boolean.hashCode(this.hasTransactionRecord) * 31, 31, this.accountBalance), 31, this.accountBalanceFormatted);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LantaRenGiftConfig(hasTransactionRecord=");
        sb.append(this.hasTransactionRecord);
        sb.append(", accountBalance=");
        sb.append(this.accountBalance);
        sb.append(", accountBalanceFormatted=");
        sb.append(this.accountBalanceFormatted);
        sb.append(", giftList=");
        sb.append(this.giftList);
        sb.append(")");
        return sb.toString();
    }
}
