/*
 * Gson-mapped holder for one long read from the JSON key expireTimestamp; the class declares no
 * constructor or setter, so an instance made with new keeps 0 and any other value comes from
 * parsing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class BillingOrderExpirationTimeResponse {
   @SerializedName("expireTimestamp")
   private long expireTimestamp;

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BillingOrderExpirationTimeResponse)) {
         return false;
      } else {
         BillingOrderExpirationTimeResponse that = (BillingOrderExpirationTimeResponse)other;
         // Equality and the hash both rest on this single field, so two responses with the same
         // timestamp behave as the same map key.
         if (this.expireTimestamp != that.expireTimestamp) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.expireTimestamp);
   }

   @Override
   public String toString() {
      return StringBuilderKt.concatWithLong(this.expireTimestamp, "BillingOrderExpirationTimeResponse(expireTimestamp=", ")");
   }

   public long getExpireTimestamp() {
      return this.expireTimestamp;
   }
}
