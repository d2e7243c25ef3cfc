/*
 * Immutable record of two flags, read and written by Gson under the JSON keys named in
 * @SerializedName, with equals, hashCode and toString built from both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class AppWidgetGuideDisplayRecord {
   @SerializedName("automaticDisplayIsRequired")
   private final boolean automaticDisplayIsRequired;
   @SerializedName("hasAlreadyBeenShown")
   private final boolean hasAlreadyBeenShown;

   public AppWidgetGuideDisplayRecord(boolean hasAlreadyBeenShown) {
      // The constructor takes no value for this flag, so every instance built here starts with it
      // true; only the shown flag comes from the caller.
      this.automaticDisplayIsRequired = true;
      this.hasAlreadyBeenShown = hasAlreadyBeenShown;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppWidgetGuideDisplayRecord)) {
         return false;
      } else {
         AppWidgetGuideDisplayRecord that = (AppWidgetGuideDisplayRecord)other;
         if (this.automaticDisplayIsRequired != that.automaticDisplayIsRequired) {
            return false;
         } else if (this.hasAlreadyBeenShown != that.hasAlreadyBeenShown) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: with both flags true, Boolean.hashCode gives 1231 for each, so the hash is 1231 *
      // 31 + 1231 = 39392; with the second flag false it is 38161 + 1237 = 39398.
      int result = Boolean.hashCode(this.automaticDisplayIsRequired) * 31;
      return Boolean.hashCode(this.hasAlreadyBeenShown) + result;
   }

   @Override
   public String toString() {
      return "AppWidgetGuideDisplayRecord(automaticDisplayIsRequired=" + this.automaticDisplayIsRequired + ", hasAlreadyBeenShown=" + this.hasAlreadyBeenShown + ")";
   }

   public boolean getAutomaticDisplayIsRequired() {
      return this.automaticDisplayIsRequired;
   }

   public boolean getHasAlreadyBeenShown() {
      return this.hasAlreadyBeenShown;
   }
}
