/*
 * Immutable Gson-mapped wrapper for a single boolean under the JSON key turnedOn, with equality,
 * hash and text based on that flag.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class LockScreenPreference {
   @SerializedName("turnedOn")
   private final boolean turnedOn;

   public LockScreenPreference(boolean turnedOn) {
      this.turnedOn = turnedOn;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LockScreenPreference)) {
         return false;
      } else {
         LockScreenPreference that = (LockScreenPreference)other;
         if (this.turnedOn != that.turnedOn) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values always
      // hash apart.
      return Boolean.hashCode(this.turnedOn);
   }

   @Override
   public String toString() {
      return "LockScreenPreference(turnedOn=" + this.turnedOn + ")";
   }

   public boolean getTurnedOn() {
      return this.turnedOn;
   }
}
