/*
 * Like count whose display text is worked out once in the constructor. Equality and hash use only
 * the raw count, and the text stays consistent with them because it follows from that count.
 */
package app.lantaren;

import app.model.StringBuilderKt;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public final class LantaRenLikeCount {

    public final String displayText;
    public final long likeCount;

    public LantaRenLikeCount(long likeCount) {
        this.likeCount = likeCount;
        String text = null;

        // Counts from ten thousand on are shortened to whole thousands ("K") or millions ("M").
        if (likeCount <= 0L) {
            // Zero and every negative count display as "0".
            text = "0";
        } else if (likeCount < 10000L) {
            text = String.valueOf(likeCount);
        } else if (likeCount < 1000000L) {
            // Dividing with scale 0 and RoundingMode.DOWN truncates: 12345 gives 12 and 999999
            // gives 999, never rounding up to 1000.
            BigDecimal dec = new BigDecimal(String.valueOf(likeCount)).divide(new BigDecimal("1000.0"), 0, RoundingMode.DOWN);
            // toPlainString keeps round results readable: 20000 gives 20, which stripTrailingZeros
            // turns into 2E+1 and toPlainString prints as "20".
            String clean = (dec.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : dec.stripTrailingZeros()).toPlainString();
            text = t5.u2bb_2.ˋ(clean, "K");
        } else {
            // The same truncation by a million applies here: 1234567 gives 1 and 25000000 gives
            // 25.
            BigDecimal dec2 = new BigDecimal(String.valueOf(likeCount)).divide(new BigDecimal("1000000.0"), 0, RoundingMode.DOWN);
            String clean2 = (dec2.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : dec2.stripTrailingZeros()).toPlainString();
            text = t5.u2bb_2.ˋ(clean2, "M");
        }

        this.displayText = text;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.lantaren.LantaRenLikeCount)) return false;
        app.lantaren.LantaRenLikeCount that = (app.lantaren.LantaRenLikeCount) other;
        return this.likeCount == that.likeCount;
    }

    public final int hashCode() {
        return Long.hashCode(this.likeCount);
    }

    public final String toString() {
        return StringBuilderKt.concatWithLong(this.likeCount, "LantaRenLikeCount(likeCount=", ")");
    }
}
