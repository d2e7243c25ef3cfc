/*
 * Immutable Gson-mapped wrapper for one long under the JSON key id, with value equality, a hash
 * from Long.hashCode and text from StringBuilderKt.concatWithLong.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class DeleteScheduleBody {
   @SerializedName("id")
   private final long id;

   public DeleteScheduleBody(long id) {
      this.id = id;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteScheduleBody)) {
         return false;
      } else {
         DeleteScheduleBody that = (DeleteScheduleBody)other;
         if (this.id != that.id) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.id);
   }

   @Override
   public String toString() {
      // Example: an id of 42 yields DeleteScheduleBody(id=42), since concatWithLong appends the
      // long between the prefix and the closing parenthesis.
      return StringBuilderKt.concatWithLong(this.id, "DeleteScheduleBody(id=", ")");
   }

}
