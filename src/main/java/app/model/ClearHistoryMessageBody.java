/*
 * Immutable Gson-mapped wrapper that carries one long under the JSON key targetId; equals,
 * hashCode and toString depend on that value alone.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class ClearHistoryMessageBody {
   @SerializedName("targetId")
   private final long targetId;

   public ClearHistoryMessageBody(long targetId) {
      this.targetId = targetId;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClearHistoryMessageBody)) {
         return false;
      } else {
         ClearHistoryMessageBody that = (ClearHistoryMessageBody)other;
         if (this.targetId != that.targetId) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode XORs the value with its upper 32 bits, so for ids from 0 up to 2 to the 31
      // minus 1 the hash equals the id.
      return Long.hashCode(this.targetId);
   }

   @Override
   public String toString() {
      return StringBuilderKt.concatWithLong(this.targetId, "ClearHistoryMessageBody(targetId=", ")");
   }

}
