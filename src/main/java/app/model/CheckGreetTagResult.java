/*
 * Gson-mapped holder for one int read from the JSON key type; with no constructor or setter, an
 * instance made with new keeps 0.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.util2.StringHashHelpers;

public final class CheckGreetTagResult {
   @SerializedName("type")
   private int type;

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CheckGreetTagResult)) {
         return false;
      } else {
         CheckGreetTagResult that = (CheckGreetTagResult)other;
         if (this.type != that.type) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the value itself, so a type of 3 hashes to 3 and equal types
      // always share a hash.
      return Integer.hashCode(this.type);
   }

   @Override
   public String toString() {
      return StringHashHelpers.concatIntStrings(this.type, "CheckGreetTagResult(type=", ")");
   }

   public int getType() {
      return this.type;
   }
}
