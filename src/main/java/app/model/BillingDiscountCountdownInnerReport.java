/*
 * Immutable Gson-mapped wrapper for one long under the JSON key discountCountdownTime, with
 * equality, hash and text form all taken from that value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class BillingDiscountCountdownInnerReport {
   @SerializedName("discountCountdownTime")
   private final long discountCountdownTime;

   public BillingDiscountCountdownInnerReport(long discountCountdownTime) {
      this.discountCountdownTime = discountCountdownTime;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BillingDiscountCountdownInnerReport)) {
         return false;
      } else {
         BillingDiscountCountdownInnerReport that = (BillingDiscountCountdownInnerReport)other;
         if (this.discountCountdownTime != that.discountCountdownTime) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the high 32 bits into the low ones, so 5 hashes to 5 and 4294967296 (2
      // to the 32) hashes to 1.
      return Long.hashCode(this.discountCountdownTime);
   }

   @Override
   public String toString() {
      return StringBuilderKt.concatWithLong(this.discountCountdownTime, "BillingDiscountCountdownInnerReport(discountCountdownTime=", ")");
   }

}
